/*
 * Dialog for spending flowers on promotion. It reads the teacher's balance and invested count from
 * SharedDataRepository and parses the typed amount. On confirm it asks FlowerData to consume that
 * many flowers. On success it raises the invested count, shows a toast and closes; otherwise it
 * shows a shortage toast and stays open.
 */
package com.melderen.app.ruanjian.teacher

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.data.FlowerData
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 投入鲜花推广：从教师鲜花余额扣除，计入已投入招生的鲜花数量。首页排名卡片的"投入鲜花"按钮打开它。
 */
@Composable
fun FlowerPromotionDialog(teacherId: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    var input by remember { mutableStateOf("") }
    // Both counts are read directly on each recomposition rather than remembered, so they show the
    // repository's values as of the last recomposition.
    val balance = SharedDataRepository.getTeacherFlowerCount(teacherId)
    val invested = SharedDataRepository.getTeacherInvestedFlowerCount(teacherId)
    // Input that is empty or not a number parses to 0. For example, "12a" gives 0 and "30" gives
    // 30, while "-5" gives -5; all but the last example of a positive number leave the button
    // disabled.
    val inputAmount = input.toIntOrNull() ?: 0

    // FlowerPromotionPurchaseAction receives the handler together with inputAmount. The confirm
    // button is enabled only when inputAmount > 0.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("投入鲜花") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("当前鲜花：${balance}朵，已投入：${invested}朵", color = DesignSystem.textSecondary)
                OutlinedTextField(
                    value = input,
                    onValueChange = { input = it },
                    label = { Text("投入数量") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
        },
        confirmButton = {
            TextButton(
                onClick = FlowerPromotionPurchaseAction({ amount ->
                    if (FlowerData.consumeFlowersForTeacher(teacherId, amount)) {
                        // The new total is the invested count read at composition plus amount,
                        // e.g. 20 + 30 = 50. It is written only after consumption returned true,
                        // so a failed consume leaves both counts unchanged.
                        SharedDataRepository.updateTeacherInvestedFlowerCount(teacherId, invested + amount)
                        Toast.makeText(context, "已投入${amount}朵鲜花", Toast.LENGTH_SHORT).show()
                        onDismiss()
                    } else {
                        // The message quotes the balance read at composition, not a fresh value.
                        Toast.makeText(context, "鲜花不足，当前只有${balance}朵", Toast.LENGTH_SHORT).show()
                    }
                }, inputAmount),
                enabled = inputAmount > 0
            ) {
                Text("确认投入", color = DesignSystem.primaryOrange)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { ComposableSingletonsTeacherHomeScreensKt70(this) } }
    )
}
