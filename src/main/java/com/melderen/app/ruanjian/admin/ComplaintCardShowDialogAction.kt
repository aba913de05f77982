/*
 * Callback that sets the shared showActionDialogState flag to true; composables reading that state
 * then recompose.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

private class ComplaintCardShowDialogAction(private val showActionDialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showActionDialogState.value = true
    }
}
