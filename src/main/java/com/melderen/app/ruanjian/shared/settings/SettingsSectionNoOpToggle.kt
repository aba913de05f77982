package com.melderen.app.ruanjian.shared.settings

/**
 * 设置区域 - 默认空实现
 */
internal val settingsSectionNoOpToggle: (String, Boolean) -> Unit = { _, _ -> }
