package com.melderen.app.ruanjian.data

// 邀请记录
data class InviteRecord(
    val id: String,
    val inviterId: String,        // 邀请人ID
    val inviteeId: String,        // 被邀请人ID
    val inviteCode: String,       // 使用的邀请码
    val status: InviteStatus,     // 邀请状态
    val pointsAwarded: Int = 5,   // 奖励的积分数
    val createTime: Long = System.currentTimeMillis()
)
