package com.melderen.app.ruanjian.components

/**
 * 家长评价数据
 */
data class ParentReview(
    val id: String,
    val parentName: String,
    val rating: Int,
    val content: String,
    val time: String,
    val childGrade: String = ""
)
