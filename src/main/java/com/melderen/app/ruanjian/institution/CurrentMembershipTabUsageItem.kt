/*
 * Wraps the monthly usage card as a lazy-list item. It hands the card the profile and the current
 * membership, which may be null, under the parameter name membershipDetail.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CurrentMembershipTabUsageItem(
    private val institutionProfile: InstitutionProfile,
    private val currentMembership: MembershipBenefitDetail?
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        MonthlyUsageCard(
            institutionProfile = institutionProfile,
            membershipDetail = currentMembership
        )
    }
}
