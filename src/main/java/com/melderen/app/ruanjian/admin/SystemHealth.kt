/*
 * Five health levels, each pairing a display label with a Compose Color written as ARGB hex.
 */
package com.melderen.app.ruanjian.admin

enum class SystemHealth(val displayName: String, val color: androidx.compose.ui.graphics.Color) {
    /**
     * Declaration order sets the ordinal: EXCELLENT is 0 and CRITICAL is 4.
     */
    EXCELLENT("优秀", androidx.compose.ui.graphics.Color(0xFF4CAF50)),
    GOOD("良好", androidx.compose.ui.graphics.Color(0xFF8BC34A)),
    NORMAL("正常", androidx.compose.ui.graphics.Color(0xFFFF9800)),
    WARNING("警告", androidx.compose.ui.graphics.Color(0xFFFF5722)),
    CRITICAL("严重", androidx.compose.ui.graphics.Color(0xFFF44336))
}
