package com.melderen.app.ruanjian.flower

/**
 * 鲜花交易类型
 */
enum class FlowerTransactionType {
    PURCHASE,           // 购买
    /**
     * A gift is recorded twice, as GIFT_SENT for the giver and GIFT_RECEIVED for the receiver.
     */
    GIFT_SENT,          // 送花（支出）
    GIFT_RECEIVED,      // 收花（收入）
    CONSUME,            // 消耗（功能使用）
    SYSTEM_REWARD,      // 系统奖励
    DAILY_BONUS,        // 每日奖励
    ACTIVITY_REWARD,    // 活动奖励
    REFUND              // 退款
}
