package com.melderen.app.ruanjian.data

/**
 * 通知统计信息
 */
data class NotificationStats(
    val total: Int,           // 总数
    val unread: Int,          // 未读数
    val byType: Map<String, Int> // 按类型统计
)
