/*
 * Callable that opens the submit dialog by writing true into the shared showSubmitDialog state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class ShowSubmitDialogOpener(
    private val showSubmitDialog: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        setShowSubmitDialog(showSubmitDialog, true)
    }
}
