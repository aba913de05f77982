package com.melderen.app.ruanjian.components

// 教师评论数据类
data class TeacherReview(
    val id: String,
    val reviewerName: String,
    val rating: Float,
    val content: String,
    val time: String,
    val tags: List<String> = emptyList(),
    val isAnonymous: Boolean = false
)
