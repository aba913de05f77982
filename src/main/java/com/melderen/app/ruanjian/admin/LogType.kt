/*
 * Lists admin log categories, each pairing a Chinese display label with a fully opaque ARGB
 * Compose color.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.ui.graphics.Color

// 日志类型
enum class LogType(val displayName: String, val color: Color) {
    LOGIN("登录日志", Color(0xFF4CAF50)),
    OPERATION("操作日志", Color(0xFF2196F3)),
    ERROR("错误日志", Color(0xFFF44336)),
    SECURITY("安全日志", Color(0xFFFF9800)),
    SYSTEM("系统日志", Color(0xFF9C27B0))
}
