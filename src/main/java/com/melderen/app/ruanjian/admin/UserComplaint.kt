/*
 * Holds one complaint as an immutable data class: who complained and about whom, its type,
 * priority and status, the evidence list and the submit time.
 */
package com.melderen.app.ruanjian.admin

import java.util.Date

/**
 * Generated equality compares every field, not only id, and the nullable handling fields may be
 * null.
 */
data class UserComplaint(
    val id: String,
    val complaintId: String, // 投诉编号
    val complainantName: String, // 投诉人姓名
    val complainantPhone: String, // 投诉人电话
    val complainantType: String, // 投诉人类型
    val targetName: String, // 被投诉人姓名
    val targetType: String, // 被投诉人类型
    val type: ComplaintType,
    val priority: ComplaintPriority,
    val status: ComplaintStatus,
    val title: String,
    val description: String,
    val evidence: List<String>, // 证据材料
    val submitTime: Date,
    val assignedTo: String?, // 分配给谁处理
    val responseTime: Date?, // 响应时间
    val resolutionTime: Date?, // 解决时间
    val adminResponse: String?, // 管理员回复
    val resolutionNote: String?, // 解决说明
    val satisfactionRating: Int? // 满意度评分
)
