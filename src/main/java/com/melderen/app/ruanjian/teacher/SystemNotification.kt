package com.melderen.app.ruanjian.teacher

import java.util.Date

// 系统通知
data class SystemNotification(
    val id: String,
    val userId: String,
    val title: String,
    val content: String,
    val type: NotificationType,
    val relatedId: String?, // 关联的订单ID或其他实体ID
    val createTime: Date,
    val isRead: Boolean // 是否已读
)
