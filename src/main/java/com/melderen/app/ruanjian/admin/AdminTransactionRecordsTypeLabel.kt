/*
 * Turns a FlowerTransactionType into the short fixed label shown on its filter chip.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.flower.FlowerTransactionType

internal class AdminTransactionRecordsTypeLabel(
    private val type: FlowerTransactionType
) {
    @Composable
    operator fun invoke() {
        // The when is used as a value and covers all eight constants with no else branch, so
        // adding an enum constant breaks compilation until a label is added.
        val s = when (type) {
            FlowerTransactionType.PURCHASE -> "\u8d2d\u4e70"
            FlowerTransactionType.CONSUME -> "\u6d88\u8d39"
            FlowerTransactionType.GIFT_SENT -> "\u8d60\u9001"
            FlowerTransactionType.GIFT_RECEIVED -> "\u6536\u5230"
            FlowerTransactionType.SYSTEM_REWARD -> "\u5956\u52b1"
            FlowerTransactionType.DAILY_BONUS -> "\u7b7e\u5230"
            FlowerTransactionType.ACTIVITY_REWARD -> "\u6d3b\u52a8"
            FlowerTransactionType.REFUND -> "\u9000\u6b3e"
        }
        Text(s)
    }
}
