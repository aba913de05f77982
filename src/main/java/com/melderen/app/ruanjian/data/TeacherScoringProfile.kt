package com.melderen.app.ruanjian.data

/**
 * 教师评分档案
 */
data class TeacherScoringProfile(
    val id: String,
    val name: String,
    val age: Int,
    val gender: Gender,
    val educationLevels: List<EducationLevel>,  // 学历等级列表（可多个）
    val awards: List<AwardLevel>,               // 获奖列表（可多个）
    val yearsOfTeaching: Int,                   // 教学年数
    val hasTeachingCertification: Boolean,      // 是否有教师资格证
    val teachingSubjects: List<Subject>,        // 教授科目列表
    val teachingLevel: String,                  // 教学层级：小学、初中、高中
    val achievements: List<TeachingAchievement>, // 教学成果列表
    val basicInfo: Teacher                      // 基础教师信息（用于显示）
)
