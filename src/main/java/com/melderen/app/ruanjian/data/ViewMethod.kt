/*
 * Lists the three ways a view is granted, each with a display label.
 */
package com.melderen.app.ruanjian.data

/**
 * 查看方式枚举
 */
enum class ViewMethod(val displayName: String) {
    MEMBERSHIP("会员权限"),
    POINTS("积分兑换"),
    FREE_TRIAL("免费试用")
}
