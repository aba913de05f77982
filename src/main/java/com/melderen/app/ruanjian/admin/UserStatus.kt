/*
 * Account statuses, each carrying a display label and a Compose color.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.ui.graphics.Color

enum class UserStatus(val displayName: String, val color: Color) {
    NORMAL("正常", Color(0xFF4CAF50)),
    BANNED("已封禁", Color(0xFFF44336))
}
