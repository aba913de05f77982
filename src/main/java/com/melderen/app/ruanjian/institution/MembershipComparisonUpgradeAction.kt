/*
 * Binds a detail's level to the upgrade callback, so a tap reports that level without taking any
 * arguments.
 */
package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

private class MembershipComparisonUpgradeAction(val onUpgradeClick: (UnifiedMembershipLevel) -> Unit, val membershipDetail: MembershipBenefitDetail) : () -> Unit {
    override fun invoke() {
        onUpgradeClick(membershipDetail.level)
    }
}
