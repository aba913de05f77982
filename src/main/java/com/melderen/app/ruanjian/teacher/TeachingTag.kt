/*
 * Holds one teaching tag made of subject, grade level and teaching type.
 */
package com.melderen.app.ruanjian.teacher

data class TeachingTag(
    val subject: String,        // 科目：语文、数学、英语等
    val gradeLevel: String,     // 年级：1年级、2年级...12年级
    val teachingType: String    // 教学类型：双一流、985、211、省重点
)
