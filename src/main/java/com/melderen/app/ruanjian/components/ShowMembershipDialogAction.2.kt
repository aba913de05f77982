/*
 * Click action that opens the membership dialog by setting the shared MutableState flag to true.
 * Both branches of the permission-state check assign the same value.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

private class ShowMembershipDialogAction(private val state: ViewPermissionState, private val showMembershipDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        when {
            state is ViewPermissionState.RequireMembership ||
                state is ViewPermissionState.LimitExceeded -> {
                showMembershipDialog.value = true
            }
            else -> {
                showMembershipDialog.value = true
            }
        }
    }
}
