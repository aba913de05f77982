/*
 * Lists the upload categories, each with a Chinese display name and description.
 */
package com.melderen.app.ruanjian.institution

/**
 * 上传类型
 */
enum class UploadType(
    val displayName: String,
    val description: String
) {
    TEACHER_INFO("教师基本信息", "姓名、联系方式、学科、教学经验等"),
    CERTIFICATION("认证资料", "学历认证、教师资格证、工作经历等"),
    DETAILED_PROFILE("详细档案", "个人介绍、教学特色、专业技能等")
}
