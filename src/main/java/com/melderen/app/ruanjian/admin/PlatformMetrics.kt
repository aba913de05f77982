package com.melderen.app.ruanjian.admin

// 平台指标
data class PlatformMetrics(
    val activeUsers: Int,
    val dailyOrders: Int,
    val dailyRevenue: Double,
    val teacherCount: Int,
    val parentCount: Int,
    val institutionCount: Int,
    val pendingReviews: Int,
    val pendingComplaints: Int,
    val systemHealth: SystemHealth
)
