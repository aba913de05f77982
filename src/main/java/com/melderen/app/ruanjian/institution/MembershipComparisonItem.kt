/*
 * Renders one comparison card per list index. It casts the item to MembershipBenefitDetail and
 * marks it when its level equals the current level, and it passes the upgrade callback through
 * unchanged.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

/**
 *会员权益比较项
 *
 *渲染会员权益比较列表中的每一项，对当前会员等级进行标记。
 *
 *@param items 会员权益详情列表
 *@param currentLevel 当前会员等级
 *@param onUpgradeClick 升级按钮点击回调
 */
private class MembershipComparisonItem(val items: List<Any?>, val currentLevel: UnifiedMembershipLevel, val onUpgradeClick: (UnifiedMembershipLevel) -> Unit) {
    @Composable
    /**
     *显示指定位置的会员比较卡片
     */
    operator fun invoke(scope : LazyItemScope,index : Int) {
        // Every item must be a MembershipBenefitDetail, or the cast throws.
        MembershipComparisonCard(membershipDetail = items.get(index) as MembershipBenefitDetail, isCurrentLevel = (items.get(index) as MembershipBenefitDetail).level == currentLevel, onUpgradeClick = onUpgradeClick)
    }
}
