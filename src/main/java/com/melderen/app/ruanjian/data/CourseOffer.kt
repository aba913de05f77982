package com.melderen.app.ruanjian.data

 /**
 * 课程实体说明
 */
data class CourseOffer(
    val id: String,
    val name: String,
    val subject: String,
    val teacherName: String,
    val price: Double,
    val duration: Int,
    val description: String,
    val publishTime: Long,
    val publisherId: String? = null,
    val teacherBio: String? = null,
    // 课程是否上架，false 表示已下架
    val available: Boolean = true
)
