/*
 * Holds one user's institution configuration in an immutable data class, covering approval
 * switches, revenue terms, branding and data-access permissions, with a default for every field
 * except userId.
 */
package com.melderen.app.ruanjian.data

import java.math.BigDecimal

/**
 * The id and both timestamps are nullable and default to null. The money values are BigDecimal
 * built from strings, so 100.00 keeps two decimal places and avoids binary rounding.
 */
data class InstitutionSettings(
    val id: Long? = null,
    val userId: String,
    
    // 课程设置
    val teacherApprovalRequired: Boolean = true, // 教师入驻需要审核
    val courseApprovalRequired: Boolean = true, // 课程上架需要审核
    val autoAssignTeachers: Boolean = false, // 自动分配教师
    
    // 收益设置
    val commissionRate: BigDecimal = BigDecimal("20.0"), // 平台抽成比例
    val settlementCycle: SettlementCycle = SettlementCycle.MONTHLY, // 结算周期
    val minimumSettlement: BigDecimal = BigDecimal("100.00"), // 最小提现金额
    
    // 品牌设置
    val brandDisplay: Boolean = true, // 品牌展示
    val customLogoUrl: String? = null, // 自定义Logo
    val brandColor: String = "#FF6B35", // 品牌色
    
    // 数据权限
    val studentDataAccess: Boolean = true, // 学生数据访问权限
    val marketingCampaigns: Boolean = true, // 营销活动权限
    val dataExportAllowed: Boolean = false, // 数据导出权限
    
    // 时间戳
    val createdAt: String? = null,
    val updatedAt: String? = null
)
