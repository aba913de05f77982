package com.melderen.app.ruanjian.shared.settings

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 设置项数据模型
 *
 * @param id 唯一标识
 * @param title 标题
 * @param subtitle 副标题（可选）
 * @param icon 图标
 * @param hasAction 是否有操作
 * @param actionType 操作类型
 * @param isToggle 是否为开关
 * @param isToggleOn 开关状态
 * @param showBadge 是否显示徽章
 * @param badgeText 徽章文字
 */
data class SettingItem(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val icon: ImageVector,
    val hasAction: Boolean = true,
    val actionType: SettingActionType = SettingActionType.NAVIGATE,
    val isToggle: Boolean = false,
    val isToggleOn: Boolean = false,
    val showBadge: Boolean = false,
    val badgeText: String? = null
)
