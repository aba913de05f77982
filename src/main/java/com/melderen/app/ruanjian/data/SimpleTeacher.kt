package com.melderen.app.ruanjian.data

// 简化的数据类
data class SimpleTeacher(
    val id: String,
    val name: String,
    val subject: String,
    val rating: Double,
    val experience: String
)
