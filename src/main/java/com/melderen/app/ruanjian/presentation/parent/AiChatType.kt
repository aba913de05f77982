/*
 * Lists the AI chat types, each carrying the display name, description, icon and theme color that
 * describe it.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * AI聊天类型
 */
enum class AiChatType(
    val displayName: String,
    val description: String,
    val icon: ImageVector,
    val color: Color
) {
    /**
     * This is the only constant, so any iteration over the enum's entries yields exactly this one
     * item.
     */
    FORTUNE(
        displayName = "霍兰德职业倾向测试",
        description = "智能分析您的职业倾向和发展方向",
        icon = Icons.Default.Psychology,
        color = DesignSystem.secondaryBlue
    )
}
