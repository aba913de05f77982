/*
 * Holds a parent's contact details and tutoring request; every field is plain text.
 */
package com.melderen.app.ruanjian.teacher

data class ParentInfo(
    val name: String,
    val phone: String,
    val occupation: String,
    val education: String,
    val address: String,
    val requirement: String,   // 教学需求
    val preferredTime: String, // 期望上课时间
    val budget: String         // 预算范围
)
