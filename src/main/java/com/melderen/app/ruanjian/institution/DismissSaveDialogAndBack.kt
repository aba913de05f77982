/*
 * Callback that hides the save dialog first, then runs the back action it was given.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

private class DismissSaveDialogAndBack(
    private val onBack: () -> Unit,
    private val showSaveDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showSaveDialog.value = false
        onBack()
    }
}
