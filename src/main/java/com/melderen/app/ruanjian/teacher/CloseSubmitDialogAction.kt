/*
 * A callback that hides the submit dialog by passing false to setSubmitDialogVisible.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class CloseSubmitDialogAction(private val showSubmitDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setSubmitDialogVisible(showSubmitDialog, false)
    }
}
