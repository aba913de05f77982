package com.melderen.app.ruanjian.data

/**
 * A plain enum with no values attached; the trailing comments give each category's Chinese
 * meaning.
 */
enum class SDKCategory {
    PAYMENT,      // 支付类
    PUSH,         // 推送类
    MAP,          // 地图类
    ANALYTICS,    // 统计类
    OTHER         // 其他
}
