/*
 * Holds one institution order record that ties a student and a course by id to an amount, a status
 * and times.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date

/**
 * Every field has a default, so a bare instance is PENDING with amount 0.0, createTime set when
 * built and completeTime null.
 */
data class InstitutionOrder(
    val id: String = "",
    val institutionId: String = "",
    val studentId: String = "",
    val courseId: String = "",
    val courseName: String = "",
    val studentName: String = "", // 学生姓名
    val amount: Double = 0.0,
    val status: OrderStatus = OrderStatus.PENDING,
    val createTime: Date = Date(),
    val completeTime: Date? = null,
    val notes: String = ""
)
