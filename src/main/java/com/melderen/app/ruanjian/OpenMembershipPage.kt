/*
 * Callback object that passes its held membership-page flag and true to setShowMembershipPage
 * whenever invoked.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenMembershipPage(
    private val showMembershipPage: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowMembershipPage(showMembershipPage, true)
    }
}
