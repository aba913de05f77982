package com.melderen.app.ruanjian.shared.settings

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 个人信息项
 * @param label 标签名称
 * @param value 值
 * @param icon 图标
 * @param onClick 点击回调
 * @param isVerified 是否已验证
 */
data class ProfileInfoItem(
    val label: String,
    val value: String,
    val icon: ImageVector,
    val onClick: () -> Unit,
    val isVerified: Boolean = false
)
