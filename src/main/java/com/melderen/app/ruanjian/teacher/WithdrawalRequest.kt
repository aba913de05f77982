package com.melderen.app.ruanjian.teacher

import java.util.Date

// 提现申请数据类
data class WithdrawalRequest(
    val id: String,
    val teacherId: String,
    val amount: Double,
    val accountType: String,    // 支付宝、微信、银行卡
    val accountNumber: String,
    val accountName: String,
    val requestDate: Date,
    val processDate: Date?,
    val status: WithdrawalStatus,
    val remark: String?
)
