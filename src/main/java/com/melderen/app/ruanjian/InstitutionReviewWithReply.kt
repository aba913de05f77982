package com.melderen.app.ruanjian

// 扩展评价数据模型，包含机构回复
data class InstitutionReviewWithReply(
    val parentName: String,
    val rating: Int,
    val comment: String,
    val date: String,
    val subject: String,
    val institutionReply: String? = null // 机构回复内容
)
