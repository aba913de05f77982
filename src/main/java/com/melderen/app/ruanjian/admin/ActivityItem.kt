package com.melderen.app.ruanjian.admin

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 最新活动项
 */
data class ActivityItem(
    val title: String,
    val description: String,
    val time: String,
    val icon: ImageVector
)
