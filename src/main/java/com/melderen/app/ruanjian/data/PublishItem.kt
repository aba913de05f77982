/*
 * Holds one published request for a teacher, made by the parent in parentId, with its status and
 * the teacher requirements.
 */
package com.melderen.app.ruanjian.data

/**
 * Requirement fields default to 不限 and publishTime to a fixed string, so callers may pass only
 * core fields.
 */
data class PublishItem(
    val id: String,
    val parentId: String,          // 发布父母的ID
    val studentGrade: String,
    val subject: String,
    val address: String,
    val teacherGender: String,
    val teacherIdentity: String,
    val hourlyRate: String,
    val status: PublishStatus,
    val publishTime: String = "2025-01-15 10:30",  // 默认发布时间
    
    // 详细需求信息
    val teacherEducation: String = "不限",
    val teacherMajor: String = "不限", 
    val teacherExperience: String = "不限",
    val teacherEmploymentStatus: String = "不限",
    val teacherAwards: String = "不限"
)
