package com.melderen.app.ruanjian.shared.settings

/**
 * 设置项操作类型
 */
enum class SettingActionType {
    /** 导航 */
    NAVIGATE,
    /** 切换开关 */
    TOGGLE,
    /** 执行动作 */
    ACTION
}
