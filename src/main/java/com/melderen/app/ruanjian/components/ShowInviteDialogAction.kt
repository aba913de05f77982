/*
 * Each call sets the shared showInviteDialog flag to true; it never clears it, so dismissal must
 * reset it.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

/**
 * Opens the invite dialog.
 */
internal class ShowInviteDialogAction(
    private val showInviteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showInviteDialog.value = true
    }
}
