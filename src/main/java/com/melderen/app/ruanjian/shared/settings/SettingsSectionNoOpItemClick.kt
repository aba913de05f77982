package com.melderen.app.ruanjian.shared.settings

/**
 * 设置区域 - 默认空实现
 */
internal val settingsSectionNoOpItemClick: (SettingItem) -> Unit = {}
