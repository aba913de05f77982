package com.melderen.app.ruanjian.institution

// 孩子信息数据类
data class ChildInfo(
    val name: String,
    val grade: String,
    val school: String,
    val age: String,
    val subjects: List<String>,
    val description: String,
    val recentScores: List<SubjectScore> = emptyList()
)
