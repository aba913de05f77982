package com.melderen.app.ruanjian.data

// 邀请统计数据
data class InviteStatistics(
    val totalInvites: Int,          // 总邀请数
    val successfulInvites: Int,     // 成功邀请数
    val totalPointsEarned: Int,     // 总获得积分
    val nextBonusAt: Int,           // 下次奖励邀请数
    val bonusPoints: Int            // 下次奖励积分数
)
