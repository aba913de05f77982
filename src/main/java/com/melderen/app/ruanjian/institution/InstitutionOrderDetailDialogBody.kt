/*
 * Compose dialog bodies for cancelling or refunding an institution order. Both forms keep no state
 * of their own: the caller holds the typed values, gets every edit through the change callbacks,
 * and receives the order with the final inputs through onCancel or onRefund. Both end in the same
 * row, where back only calls onDismiss and confirm calls the action and then onDismiss.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * The caller owns the reason and the dialog's visibility, so typed text outlives recomposition of
 * this body.
 */
@Composable
internal fun CancelOrderContent(
    reason: String,
    onReasonChange: (String) -> Unit,
    order: InstitutionOrderDetail,
    onCancel: (InstitutionOrderDetail, String) -> Unit,
    onDismiss: () -> Unit
) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "取消订单",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont,
                color = DesignSystem.textPrimary
            )

            // With maxLines = 3 a long reason wraps inside the field. Each keystroke goes straight
            // to onReasonChange, so the field shows only what the caller stores back.
            OutlinedTextField(
                value = reason,
                onValueChange = onReasonChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("取消原因") },
                maxLines = 3
            )

            // Back only hides the dialog; the typed reason stays with the caller.
            BackAndConfirmRow("确认取消", DesignSystem.errorRed, true, onDismiss) { onCancel(order, reason) }
        }
}

/**
 * Refund form: the amount starts as the order amount and is passed on as a number; an amount that
 * does not parse keeps the confirm button disabled.
 */
@Composable
internal fun RefundOrderContent(
    amount: String,
    onAmountChange: (String) -> Unit,
    reason: String,
    onReasonChange: (String) -> Unit,
    order: InstitutionOrderDetail,
    onRefund: (InstitutionOrderDetail, Double, String) -> Unit,
    onDismiss: () -> Unit
) {
    // The raw text is parsed again on each recomposition. "120" or "99.5" give a number, while ""
    // or "12,5" give null, which disables confirm.
    val refundAmount = amount.toDoubleOrNull()
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "申请退款",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = professionalFont,
            color = DesignSystem.textPrimary
        )
        // The amount stays a string in this field, so the user can type text that does not parse
        // yet without it being rejected.
        OutlinedTextField(
            value = amount,
            onValueChange = onAmountChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("退款金额") },
            singleLine = true
        )
        OutlinedTextField(
            value = reason,
            onValueChange = onReasonChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("退款原因") },
            maxLines = 3
        )
        // Unlike the cancel form, confirm is enabled only when the amount parses. An empty reason
        // does not disable it.
        BackAndConfirmRow("确认退款", DesignSystem.primaryOrange, refundAmount != null, onDismiss) {
            // The 0.0 fallback only satisfies the non-null parameter. While the amount is null the
            // button is disabled, so this runs only with a parsed value.
            onRefund(order, refundAmount ?: 0.0, reason)
        }
    }
}

/** 返回与确认两个等宽按钮；确认先交给 onConfirm，再关闭对话框 */
@Composable
private fun BackAndConfirmRow(confirmText: String, confirmColor: Color, enabled: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons take weight 1f, so they split the row width equally after the 8dp gap.
        OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
            Text("返回")
        }
        // When enabled is false, neither onConfirm nor onDismiss runs.
        Button(
            onClick = {
                onConfirm()
                onDismiss()
            },
            enabled = enabled,
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(containerColor = confirmColor)
        ) {
            Text(confirmText)
        }
    }
}
