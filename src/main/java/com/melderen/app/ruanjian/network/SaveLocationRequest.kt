package com.melderen.app.ruanjian.network

// ─────────────────────────────────────────────────────────────────
// 定位上报
// ─────────────────────────────────────────────────────────────────

/** 保存定位请求 */
data class SaveLocationRequest(
    val latitude: Double,
    val longitude: Double,
    val address: String? = null
)
