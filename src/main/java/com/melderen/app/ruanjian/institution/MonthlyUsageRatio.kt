/*
 * Draws a bar for this month's contact views, filled in proportion to used views over the monthly
 * allowance.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable

@Composable
private fun MonthlyUsageCard(
    membershipDetail: MembershipBenefitDetail,
    usedContactViews: Int
) {
    // For example, 3 used of 10 allowed gives progress 0.3.
    LinearProgressIndicator(
        progress = { usedContactViews.toFloat() / membershipDetail.contactViewsPerMonth }
    )
}
