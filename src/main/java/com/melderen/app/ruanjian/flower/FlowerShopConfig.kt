/*
 * Supplies shop price multipliers: a first-purchase constant, a VIP multiplier from 0.95 at level
 * 1 down to 0.75 at level 5, and a bulk multiplier tiered at 200, 500 and 1000.
 */
package com.melderen.app.ruanjian.flower

// 商店配置
object FlowerShopConfig {
    // 首充优惠
    const val FIRST_PURCHASE_BONUS = 2.0
    
    // 会员折扣
    fun getVipDiscount(vipLevel: Int): Double {
        // Any level outside 1 to 5, including 0 or negative, gets 1.0, meaning no reduction.
        return when (vipLevel) {
            1 -> 0.95
            2 -> 0.90
            3 -> 0.85
            4 -> 0.80
            5 -> 0.75
            else -> 1.0
        }
    }
    
    // 批量购买优惠
    fun getBulkDiscount(amount: Int): Double {
        // Thresholds are inclusive: 500 gives 0.80, and 499 gives 0.90.
        return when {
            amount >= 1000 -> 0.70
            amount >= 500 -> 0.80
            amount >= 200 -> 0.90
            else -> 1.0
        }
    }
}
