/*
 * Callback object that passes its held invite-dialog flag and true to setShowInviteDialog whenever
 * invoked.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenInviteDialog(
    private val showInviteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowInviteDialog(showInviteDialog, true)
    }
}
