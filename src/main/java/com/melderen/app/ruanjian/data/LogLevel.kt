/*
 * Three severity levels, ordered LOW, MEDIUM, HIGH by ordinal.
 */
package com.melderen.app.ruanjian.data

/**
 * 日志级别
 */
enum class LogLevel {
    LOW, MEDIUM, HIGH
}
