/*
 * Callback that hides the save dialog by clearing its shared visibility state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

private class DismissSaveDialog(
    private val showSaveDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showSaveDialog.value = false
    }
}
