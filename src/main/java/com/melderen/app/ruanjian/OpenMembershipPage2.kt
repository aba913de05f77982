/*
 * Callback object with the same single step as OpenMembershipPage: passes its flag and true to
 * setShowMembershipPage.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenMembershipPage2(
    private val showMembershipPage: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowMembershipPage(showMembershipPage, true)
    }
}
