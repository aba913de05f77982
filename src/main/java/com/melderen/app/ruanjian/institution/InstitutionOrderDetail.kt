package com.melderen.app.ruanjian.institution

/**
 * 机构订单详情数据类
 */
data class InstitutionOrderDetail(
    val id: String,
    val institutionId: String,
    val studentId: String,
    val studentName: String,
    val parentName: String,
    val parentPhone: String,
    val courseId: String,
    val courseName: String,
    val teacherName: String,
    val subject: String,
    val gradeLevel: String,
    val amount: Double,
    val paymentMethod: String = "微信支付",
    val status: InstitutionOrderStatus,
    val orderTime: Long,
    val paymentTime: Long? = null,
    val completionTime: Long? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val notes: String = "",
    val refundAmount: Double = 0.0,
    val refundReason: String = ""
)
