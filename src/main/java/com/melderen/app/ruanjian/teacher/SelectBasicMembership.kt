/*
 * Click handler that sets the shared membership selection to BASIC; repeated calls leave it
 * unchanged.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class SelectBasicMembership(
    private val selectedMembership: MutableState<MembershipType>
) : () -> Unit {
    override fun invoke() {
        selectedMembership.value = MembershipType.BASIC
    }
}
