package com.melderen.app.ruanjian.network

// 设置时薪请求
data class HourlyRateRequest(
    val hourlyRate: Int
)
