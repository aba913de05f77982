/*
 * Returns a remembered input handler that writes only all-digit text into the amount state.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun AdjustAmountChange(
    adjustAmount: MutableState<String>
): (String) -> Unit {
    return remember(adjustAmount) {
        { value: String ->
            if (value.all { it.isDigit() }) {
                adjustAmount.value = value
            }
        }
    }
}
