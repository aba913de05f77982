/*
 * Callback that opens the membership dialog by setting its shared flag to true; it never sets the
 * flag back to false.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class ShowMembershipAction(private val showMembershipDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMembershipDialog.value = true
    }
}
