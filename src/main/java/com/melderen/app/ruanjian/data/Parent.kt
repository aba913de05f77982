package com.melderen.app.ruanjian.data

// 家长信息数据类
data class Parent(
    val id: String,
    val name: String,
    val phone: String,
    val email: String = "",
    val address: String = "",
    val avatar: String = "",
    val wechatId: String = "",
    val membershipLevel: UnifiedMembershipLevel = UnifiedMembershipLevel.FREE,
    val contactViewsRemaining: Int = 0,
    val membershipExpiry: String? = null,
    val registrationDate: String,
    val children: List<Student> = emptyList() // 子女列表
)
