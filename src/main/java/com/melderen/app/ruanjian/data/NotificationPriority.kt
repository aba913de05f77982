/*
 * Levels rise from 1 for LOW to 4 for URGENT.
 */
package com.melderen.app.ruanjian.data

/**
 * 通知优先级枚举
 */
enum class NotificationPriority(val level: Int) {
    LOW(1),
    NORMAL(2),
    HIGH(3),
    URGENT(4)
}
