/*
 * A callback that shows the submit dialog by passing true to setSubmitDialogVisible, and
 * SubmitButtonItem uses it.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class OpenSubmitDialogAction(private val showSubmitDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setSubmitDialogVisible(showSubmitDialog, true)
    }
}
