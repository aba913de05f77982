package com.melderen.app.ruanjian.data

/**
 * 查看统计信息
 */
data class ViewStatistics(
    val totalViews: Int,
    val pointsUsedTotal: Int,
    val membershipViews: Int,
    val pointsViews: Int,
    val monthlyViews: Int,
    val monthlyMembershipViews: Int = 0
)
