/*
 * Fixed catalogue of complaint categories, each carrying a Chinese display label and a Compose
 * color used when the category is rendered.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.ui.graphics.Color

// 投诉类型枚举
enum class ComplaintType(
        val displayName: String,
        val color: Color
) {
    TEACHER_QUALITY(
            displayName = "教师质量",
            color = Color(0xFFFF9800)
    ),
    SERVICE_ATTITUDE(
            displayName = "服务态度",
            color = Color(0xFF2196F3)
    ),
    FRAUD(
            displayName = "欺诈行为",
            color = Color(0xFFF44336)
    ),
    TECHNICAL(
            displayName = "技术问题",
            color = Color(0xFF9C27B0)
    ),
    PAYMENT(
            displayName = "支付问题",
            color = Color(0xFF4CAF50)
    ),
    /**
     * OTHER is the catch-all category for complaints that fit none of the listed kinds.
     */
    OTHER(
            displayName = "其他问题",
            color = Color(0xFF607D8B)
    );
}
