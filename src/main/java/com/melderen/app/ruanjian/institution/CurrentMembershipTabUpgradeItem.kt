/*
 * Wraps the upgrade recommendation card as a lazy-list item. It passes on only the profile's
 * membership status, not the whole profile, along with the full list of membership details and the
 * upgrade callback.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

internal class CurrentMembershipTabUpgradeItem(
    private val institutionProfile: InstitutionProfile,
    private val membershipDetails: List<MembershipBenefitDetail>,
    private val onUpgradeClick: (UnifiedMembershipLevel) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        UpgradeRecommendationCard(
            status = institutionProfile.membershipStatus,
            membershipDetails = membershipDetails,
            onUpgradeClick = onUpgradeClick
        )
    }
}
