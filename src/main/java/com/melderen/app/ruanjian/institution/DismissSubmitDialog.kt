/*
 * Callable that closes the submit dialog by writing false into the shared showSubmitDialog state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class DismissSubmitDialog(
    private val showSubmitDialog: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        setShowSubmitDialog(showSubmitDialog, false)
    }
}
