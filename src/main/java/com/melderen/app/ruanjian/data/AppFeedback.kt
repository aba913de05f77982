package com.melderen.app.ruanjian.data

/**
 * 应用反馈信息
 */
data class AppFeedback(
    val id: String,
    val parentId: String,
    val parentName: String,
    val title: String,
    val content: String,
    val isAnonymous: Boolean,
    val createdAt: String,
    val status: String = "已提交"
)
