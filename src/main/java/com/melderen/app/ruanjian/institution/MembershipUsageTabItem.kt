/*
 * Fills the usage statistics tab by passing every record straight to MonthlyUsageStatCard.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.Composable

/**
 * 使用统计Tab项
 */
@Composable
fun MembershipUsageTabItem(usageRecords: List<MembershipUsageRecord>) {
    MonthlyUsageStatCard(usageRecords)
}
