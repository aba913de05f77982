package com.melderen.app.ruanjian.teacher

// 时间段
data class TimeSlot(
    val id: String,
    val dayOfWeek: Int,         // 1-7, 1=周一
    val startTime: String,      // HH:mm 格式
    val endTime: String,        // HH:mm 格式
    val isAvailable: Boolean
)
