/*
 * Acts as a () -> Unit callback that shows the invite dialog by passing true to its shared
 * visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenInviteDialog(
    private val showInviteDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowInviteDialog(showInviteDialog, true)
    }
}
