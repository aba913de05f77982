/*
 * Click handler that sets the shared membership selection to PREMIUM, replacing whatever type it
 * held.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class SelectPremiumMembership(
    private val selectedMembership: MutableState<MembershipType>
) : () -> Unit {
    override fun invoke() {
        selectedMembership.value = MembershipType.PREMIUM
    }
}
