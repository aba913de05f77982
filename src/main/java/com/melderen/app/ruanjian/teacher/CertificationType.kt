/*
 * Fixes the set of certification kinds a teacher can complete. Each constant carries a display
 * name, a short description, a fee, an allowed attempt count and an icon, all set once at
 * declaration. Every entry shown is free (cost 0.0) and allows exactly one attempt (maxAttempts
 * 1).
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.CardMembership
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Work
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 认证类型枚举
 */
enum class CertificationType(
    val displayName: String,
    val description: String,
    val cost: Double,
    val maxAttempts: Int,
    val icon: ImageVector
) {
    
    /**
     * Its description says the qualification should be verifiable online.
     */
    EDUCATION(
        displayName = "学历认证",
        description = "学信网可查，上传学历证书",
        cost = 0.0,
        maxAttempts = 1,
        icon = Icons.Default.School
    ),
    
    /**
     * The description states one chance outright, which matches maxAttempts = 1.
     */
    TEACHING_CERTIFICATE(
        displayName = "教师资格认证",
        description = "上传教师资格证书，仅一次认证机会",
        cost = 0.0,
        maxAttempts = 1,
        icon = Icons.Default.CardMembership
    ),
    
    /**
     * Here and in AWARDS, the description says materials are checked offline before being entered.
     */
    WORK_EXPERIENCE(
        displayName = "工作经历认证",
        description = "上传工作证明材料，线下认证后录入系统",
        cost = 0.0,
        maxAttempts = 1,
        icon = Icons.Default.Work
    ),
    
    AWARDS(
        displayName = "获奖经历认证",
        description = "上传获奖证书材料，线下认证后录入系统",
        cost = 0.0,
        maxAttempts = 1,
        icon = Icons.Default.Star
    ),
    
    FENLARIX_SCORE(
        displayName = "安适评分认证",
        description = "完善个人信息，获得安适评分",
        cost = 0.0,
        maxAttempts = 1,
        icon = Icons.Default.Assessment
    ),
    
    /**
     * This is the last constant, so it closes the list without a trailing comma.
     */
    PERSONAL_PROFILE(
        displayName = "个人简介认证",
        description = "完善个人详细信息和教学背景",
        cost = 0.0,
        maxAttempts = 1,
        icon = Icons.Default.Person
    )
}
