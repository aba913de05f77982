package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Shares cancelReason and showCancelDialog with its caller, so typed text and visibility outlive
 * recomposition of this body.
 */
internal class InstitutionOrderDetailDialogBody(
    private val cancelReason: MutableState<String>,
    private val showCancelDialog: MutableState<Boolean>,
    private val onCancel: (InstitutionOrderDetail, String) -> Unit,
    private val order: InstitutionOrderDetail,
) {
    @Composable
    operator fun ColumnScope.invoke() {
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

            // The reason is not checked, so an empty string can reach onCancel.
            OutlinedTextField(
                value = cancelReason.value,
                onValueChange = { cancelReason.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("取消原因") },
                maxLines = 3
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Back only hides the dialog; the typed reason stays in cancelReason.
                OutlinedButton(
                    onClick = { showCancelDialog.value = false },
                    modifier = Modifier.weight(1f)
                ) {
                    Text("返回")
                }
                Button(
                    onClick = {
                        onCancel(order, cancelReason.value)
                        showCancelDialog.value = false
                    },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.errorRed)
                ) {
                    Text("确认取消")
                }
            }
        }
    }
}
