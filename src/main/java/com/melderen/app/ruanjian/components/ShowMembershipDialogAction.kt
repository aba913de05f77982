/*
 * Each call sets showMembershipDialog to true and never clears it; calling it while the flag is
 * already true changes nothing.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

/**
 * Opens the membership dialog.
 */
internal class ShowMembershipDialogAction(
    private val showMembershipDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMembershipDialog.value = true
    }
}
