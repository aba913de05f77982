package com.melderen.app.ruanjian.teacher

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 认证项目数据类
 */
data class CertificationItem(
    val name: String,
    val icon: ImageVector,
    val isCompleted: Boolean
)
