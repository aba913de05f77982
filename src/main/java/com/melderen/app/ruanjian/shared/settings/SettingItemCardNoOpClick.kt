package com.melderen.app.ruanjian.shared.settings

/**
 * 设置项现代化卡片 - 默认空实现
 */
internal val settingItemCardNoOpClick: () -> Unit = {}
