/*
 * Returns a remembered handler that stores any reason text unchanged, rebuilt only when a
 * different state object is passed.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun AdjustReasonChange(
    adjustReason: MutableState<String>
): (String) -> Unit {
    return remember(adjustReason) {
        { value: String -> adjustReason.value = value }
    }
}
