/*
 * Defines the fixed set of teacher certification document categories, each bundling the label,
 * hint text, icon and example list a screen can show for it.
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
 * 教师认证文档类型
 */
enum class CertificationDocType(
    val displayName: String,      // 显示名称
    val description: String,      // 描述
    val icon: ImageVector,        // 图标
    val examples: List<String>    // 示例文档
) {
    /**
     * Constructor arguments are positional (display name, description, icon, examples), so
     * reordering the parameters would silently swap the two strings.
     */
    EDUCATION(
        "学历认证",
        "上传学历证书和学信网认证报告",
        Icons.Default.School,
        listOf("学历证书正面", "学信网认证报告")
    ),
    TEACHING_CERT(
        "教师资格证",
        "上传教师资格证书正反面",
        Icons.Default.CardMembership,
        listOf("教师资格证正面", "教师资格证反面")
    ),
    WORK_HISTORY(
        "工作经历",
        "上传工作证明和微信聊天记录",
        Icons.Default.Work,
        listOf("工作证明", "微信聊天记录", "在职证明", "合同文件")
    ),
    AWARDS(
        "获奖经历",
        "上传获奖证书和相关证明",
        Icons.Default.Star,
        listOf("获奖证书", "奖状", "荣誉证书", "表彰文件")
    ),
    /**
     * Its examples name four scoring areas rather than documents to upload.
     */
    FENLARIX_SCORE(
        "安适评分认证",
        "使用安适评分系统进行教师能力评定",
        Icons.Default.Assessment,
        listOf("个人信息评分", "专业能力评分", "教学经验评分", "成就奖项评分")
    ),
    /**
     * Its examples say that only form fields are filled in and no file is uploaded.
     */
    PERSONAL_PROFILE(
        "个人简介认证",
        "填写个人简介和教学相关信息",
        Icons.Default.Person,
        listOf("仅需填写表单信息", "无需上传文件")
    )
}
