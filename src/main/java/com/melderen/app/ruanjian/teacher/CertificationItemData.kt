package com.melderen.app.ruanjian.teacher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 认证项目数据类
 */
data class CertificationItemData(
    val type: CertificationType,
    val title: String,
    val icon: ImageVector,
    val status: String,
    val statusColor: Color,
    val description: String,
    val onClick: (() -> Unit)? = null
)
