package com.melderen.app.ruanjian.institution

import java.util.Date

/**
 * 机构老师记录
 */
data class InstitutionTeacherRecord(
    // 老师基本信息
    val teacherId: String,
    val teacherName: String,
    val teacherPhone: String,
    val email: String = "",

    // 加入信息
    val joinDate: Date = Date(),

    // 认证状态（基于认证类型映射）
    val certificationStatus: Map<InstitutionTeacherCertificationType, TeacherCertificationStatus> = emptyMap(),

    // 提交的认证数据
    val submittedData: Map<InstitutionTeacherCertificationType, Map<String, Any>> = emptyMap(),

    // 审核意见
    val reviewComments: Map<InstitutionTeacherCertificationType, String> = emptyMap(),

    // 时间戳
    val submittedAt: Map<InstitutionTeacherCertificationType, Long> = emptyMap(),
    val reviewedAt: Map<InstitutionTeacherCertificationType, Long> = emptyMap(),

    // 是否活跃
    val isActive: Boolean = true
)
