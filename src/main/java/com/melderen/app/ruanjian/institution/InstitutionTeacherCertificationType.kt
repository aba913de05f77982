/*
 * Lists the certification kinds an institution teacher can hold, each with a label, an instruction
 * text, a Material icon and a theme color for display. InstitutionTeacherRecord uses these entries
 * as map keys to track status, submitted data, review comments and timestamps separately for each
 * kind.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.CardMembership
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Work
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 机构老师认证类型枚举
 */
enum class InstitutionTeacherCertificationType(
    val displayName: String,
    val description: String,
    val icon: ImageVector,
    val color: androidx.compose.ui.graphics.Color
) {
    /**
     * Declaration order sets each entry's ordinal and the order returned by values(), so
     * reordering changes any list built by iterating them.
     */
    EDUCATION("学历认证", "学信网可查，上传学历证书", Icons.Default.School, com.melderen.app.ruanjian.ui.theme.DesignSystem.secondaryBlue),
    /**
     * The single-attempt limit appears only in the description text; this enum does not enforce
     * it.
     */
    TEACHING_CERTIFICATE("教师资格认证", "上传教师资格证书，仅一次认证机会", Icons.Default.CardMembership, com.melderen.app.ruanjian.ui.theme.DesignSystem.primaryOrange),
    WORK_EXPERIENCE("工作经历认证", "上传工作证明材料，线下认证后录入系统", Icons.Default.Work, com.melderen.app.ruanjian.ui.theme.DesignSystem.accentGreen),
    AWARDS("获奖经历认证", "上传获奖证书材料，线下认证后录入系统", Icons.Default.Star, com.melderen.app.ruanjian.ui.theme.DesignSystem.warningYellow),
    FENLARIX_SCORE("安适评分认证", "完善个人信息，获得安适评分", Icons.Default.Assessment, com.melderen.app.ruanjian.ui.theme.DesignSystem.errorRed),
    PERSONAL_PROFILE("个人简介认证", "完善个人详细信息和教学背景", Icons.Default.Person, com.melderen.app.ruanjian.ui.theme.DesignSystem.textPrimary)
}
