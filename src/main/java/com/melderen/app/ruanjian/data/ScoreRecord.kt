package com.melderen.app.ruanjian.data

// 成绩记录
data class ScoreRecord(
    val id: String,
    val childId: String,
    val subject: Subject,     // 考试科目
    val score: Int,           // 分数
    val fullScore: Int = 100, // 满分
    val examName: String,     // 考试名称
    val examDate: String,     // 考试日期
    val teacherComment: String? = null,  // 老师评语
    val parentNote: String? = null,      // 家长备注
    val createTime: Long = System.currentTimeMillis()
)
