/*
 * Builds a remembered submit action that reads the amount, reason and direction states at call
 * time and passes a signed amount to onAdjust.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ApplyAdjustAction(
    onAdjust: (Int, String) -> Unit,
    adjustAmount: MutableState<String>,
    adjustReason: MutableState<String>,
    isAdding: MutableState<Boolean>
): () -> Unit {
    return remember(onAdjust, adjustAmount, adjustReason, isAdding) {
        {
            // Unparsable or out-of-Int-range text becomes 0 and is rejected.
            val adjustment = adjustAmount.value.toIntOrNull() ?: 0
            if (adjustment > 0 && adjustReason.value.isNotEmpty()) {
                // Amount "50" with isAdding false sends -50.
                val finalAdjustment = if (!isAdding.value) -adjustment else adjustment
                onAdjust(finalAdjustment, adjustReason.value)
            }
        }
    }
}
