package com.melderen.app.ruanjian.data

/**
 * 孩子信息领域模型
 */
data class Child(
    val id: String,
    val name: String,
    val grade: String,
    val school: String,
    val birthDate: String,
    val parentId: String,
    val avatar: String? = null,
    val createTime: Long = System.currentTimeMillis()
)
