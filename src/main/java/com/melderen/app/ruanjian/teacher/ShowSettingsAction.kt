/*
 * Opens the settings view by setting its shared visibility state to true; repeated calls leave it
 * true.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * 展示设置界面的回调动作类
 * @property showSettings 控制设置界面显示状态的响应式 MutableState 对象
 */
private class ShowSettingsAction(
    private val showSettings: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSettings.value = true
    }
}
