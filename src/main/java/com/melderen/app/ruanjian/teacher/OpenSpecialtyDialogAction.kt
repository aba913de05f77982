/*
 * No-argument function object that sets the shared specialty-dialog flag to true, asking for the
 * dialog.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class OpenSpecialtyDialogAction(
    private val showSpecialtyDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke(): Unit {
        showSpecialtyDialog.value = true
    }
}
