package com.melderen.app.ruanjian.data

// 邀请结果
data class InviteResult(
    val success: Boolean,
    val message: String,
    val inviterPoints: Int = 0,   // 邀请人获得的积分
    val inviteePoints: Int = 0    // 被邀请人获得的积分
)
