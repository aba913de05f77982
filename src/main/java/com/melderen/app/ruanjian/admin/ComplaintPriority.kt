package com.melderen.app.ruanjian.admin

import androidx.compose.ui.graphics.Color

// 投诉优先级枚举
enum class ComplaintPriority(
        // 优先级名称
        val displayName: String,
        // 优先级颜色
        val color: Color
) {

    // 低
    LOW(
            displayName = "低",
            color = Color(0xFF4CAF50)
    ),

    // 中
    MEDIUM(
            displayName = "中",
            color = Color(0xFFFF9800)
    ),

    // 高
    HIGH(
            displayName = "高",
            color = Color(0xFFFF5722)
    ),

    // 紧急
    URGENT(
            displayName = "紧急",
            color = Color(0xFFF44336)
    );
}
