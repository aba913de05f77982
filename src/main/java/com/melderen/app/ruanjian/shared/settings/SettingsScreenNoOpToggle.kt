package com.melderen.app.ruanjian.shared.settings

/**
 * 主设置屏幕 - 默认空实现
 */
internal val settingsScreenNoOpToggle: (String, Boolean) -> Unit = { _, _ -> }
