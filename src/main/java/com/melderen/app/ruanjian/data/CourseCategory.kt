package com.melderen.app.ruanjian.data

/**
 * 课程项目分类数据模型
 */
data class CourseCategory(
    val id: String,
    val name: String,
    val subcategories: List<String>
)
