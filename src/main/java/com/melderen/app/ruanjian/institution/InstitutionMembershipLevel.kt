/*
 * Lists institution membership tiers from FREE to VIP, each mapped to a Chinese display name and a
 * monthly contact view quota.
 */
package com.melderen.app.ruanjian.institution

/**
 * 机构会员等级枚举
 */
enum class InstitutionMembershipLevel {
    FREE,           // 免费会员
    BASIC,          // 基础会员
    JUNIOR,         // 初级会员
    INTERMEDIATE,   // 中级会员
    SENIOR,         // 高级会员
    VIP;           // 至尊会员
    
    fun getDisplayName(): String {
        return when (this) {
            FREE -> "免费会员"
            BASIC -> "基础会员"
            JUNIOR -> "初级会员"
            INTERMEDIATE -> "中级会员"
            SENIOR -> "高级会员"
            VIP -> "至尊会员"
        }
    }
    
    /**
     * The when covers every constant, so it needs no else branch. FREE and BASIC get no views, and
     * the quota rises to 200 at VIP.
     */
    fun getMonthlyContactViews(): Int {
        return when (this) {
            FREE, BASIC -> 0
            JUNIOR -> 30
            INTERMEDIATE -> 60
            SENIOR -> 180
            VIP -> 200
        }
    }
}
