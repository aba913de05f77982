/*
 * Dialog-dismiss callback: clears the shared success-dialog flag to hide the dialog, then runs the
 * back callback.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class SuccessDialogDismiss(
    private val onBack: () -> Unit,
    private val showSuccessDialog: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke(): Unit {
        showSuccessDialog.value = false
        onBack()
    }
}
