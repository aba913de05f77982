/*
 * Shows a small label chosen from the detail's level: a downgrade label for the free level and an
 * upgrade label for any other level.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

/**
 *等级标签
 *
 *显示"升级"或"降级"标签，根据目标等级判断
 *
 *@param membershipDetail 会员等级详细信息，包含等级枚举值
 */
@Composable
private fun RowScope.MembershipComparisonLevelLabel(membershipDetail: MembershipBenefitDetail) {
    // Only FREE gets 降级, and every other level shows 升级.
    Text(text = if (membershipDetail.level == UnifiedMembershipLevel.FREE) "降级" else "升级", fontSize = 12.sp)
}
