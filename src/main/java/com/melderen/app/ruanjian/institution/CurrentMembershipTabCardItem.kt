/*
 * Wraps the current membership card as a lazy-list item. It forwards the profile, the current
 * membership (which may be null) and the upgrade callback unchanged, so the card decides what to
 * show and when to call back. The item scope is not used.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

    internal class CurrentMembershipTabCardItem(
        private val institutionProfile: InstitutionProfile,
        private val currentMembership: MembershipBenefitDetail?,
        private val onUpgradeClick: (UnifiedMembershipLevel) -> Unit
    ) : @Composable LazyItemScope.() -> Unit {
        @Composable
        override fun invoke(scope: LazyItemScope) {
            CurrentMembershipCard(
                institutionProfile = institutionProfile,
                currentMembership = currentMembership,
                onUpgradeClick = onUpgradeClick
            )
        }
    }
