/*
 * Wraps the benefits card as a lazy-list item. It passes the current membership through unchanged,
 * even when it is null, and does not use the item scope.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CurrentMembershipTabBenefitsItem(
    private val currentMembership: MembershipBenefitDetail?
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        MembershipBenefitsCard(currentMembership = currentMembership)
    }
}
