/*
 * Holds one user's admin configuration as an immutable value, grouping the level, system switches,
 * permission flags, security, notification and metadata fields.
 */
package com.melderen.app.ruanjian.data

/**
 * Every field except userId has a default, so a new instance starts as JUNIOR with all five
 * permission flags false, registration enabled and audit required.
 */
data class AdminSettings(
    val id: Long? = null,
    val userId: String,
    val adminLevel: AdminLevel = AdminLevel.JUNIOR,
    // 系统配置
    val systemMaintenanceMode: Boolean = false,
    val userRegistrationEnabled: Boolean = true,
    val contentAuditRequired: Boolean = true,
    // 权限配置
    val userManagement: Boolean = false,
    val contentManagement: Boolean = false,
    val financialManagement: Boolean = false,
    val systemSettings: Boolean = false,
    val dataAnalytics: Boolean = false,
    // 安全设置
    val ipWhitelist: List<String>? = null,
    val loginTimeRestriction: Map<String, Any>? = null,
    val operationLogLevel: LogLevel = LogLevel.MEDIUM,
    // 通知设置
    val systemAlertEmail: String? = null,
    val dailyReport: Boolean = false,
    val exceptionAlerts: Boolean = true,
    // 元数据
    val createdAt: String? = null,
    val updatedAt: String? = null
)
