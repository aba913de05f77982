package com.melderen.app.ruanjian.admin

import androidx.compose.ui.graphics.vector.ImageVector

// 设置项
data class SettingItem(
    val label: String,
    val value: String,
    val icon: ImageVector
)
