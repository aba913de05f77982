package com.melderen.app.ruanjian

// 评价数据模型
data class InstitutionReview(
    val parentName: String,
    val rating: Int,
    val comment: String,
    val date: String,
    val subject: String
)
