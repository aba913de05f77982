package com.melderen.app.ruanjian.data

/**
 * 应用反馈信息
 */
data class AppFeedback(
    val id: String,
    val userId: String,
    val userName: String,
    val feedbackType: String,
    val content: String,
    val isAnonymous: Boolean,
    val submitTime: String,
    val status: String = "已提交"
)
