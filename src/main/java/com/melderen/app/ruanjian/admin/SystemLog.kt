/*
 * Immutable log entry; the user, request and detail fields are nullable, and level is a free-form
 * String beside the LogType.
 */
package com.melderen.app.ruanjian.admin

import java.util.Date

data class SystemLog(
    val id: String,
    val type: LogType,
    val level: String,
    val message: String,
    val details: String?, // 详细信息
    val userId: String?, // 操作用户ID
    val userName: String?, // 操作用户名称
    val ipAddress: String?, // IP地址
    val userAgent: String?, // 用户代理
    val timestamp: Date,
    val module: String // 模块名称
)
