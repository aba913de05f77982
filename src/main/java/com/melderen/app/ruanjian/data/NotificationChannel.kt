/*
 * Four channels, each carrying a Chinese label in channelName.
 */
package com.melderen.app.ruanjian.data

/**
 * 通知渠道枚举
 */
enum class NotificationChannel(val channelName: String) {
    DEFAULT("默认"),
    COURSE("课程"),
    MESSAGE("消息"),
    SYSTEM("系统")
}
