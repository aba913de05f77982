/*
 * Fixed set of complaint states, each pairing a Chinese display label with a Compose color used
 * when that state is shown.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.ui.graphics.Color

/**
 * Declaration order sets each entry's ordinal and the order of values(), so any listing or
 * comparison by ordinal follows PENDING through CLOSED.
 */
enum class ComplaintStatus(
        val displayName: String,
        val color: Color
) {
    PENDING(
            displayName = "待处理",
            color = Color(0xFFFF9800)
    ),
    IN_PROGRESS(
            displayName = "处理中",
            color = Color(0xFF2196F3)
    ),
    RESOLVED(
            displayName = "已解决",
            color = Color(0xFF4CAF50)
    ),
    REJECTED(
            displayName = "已拒绝",
            color = Color(0xFFF44336)
    ),
    CLOSED(
            displayName = "已关闭",
            color = Color(0xFF9E9E9E)
    );
}
