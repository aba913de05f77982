/*
 * Returns a remembered action that sets isAdding to true, so an applied adjustment keeps its
 * positive sign.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun SetAddingTrueAction(isAdding: MutableState<Boolean>): () -> Unit {
    return remember(isAdding) {
        { isAdding.value = true }
    }
}
