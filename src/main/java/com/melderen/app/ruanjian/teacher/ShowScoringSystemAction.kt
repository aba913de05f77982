/*
 * Opens the scoring system view by setting its shared visibility state to true; repeated calls
 * leave it true.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * 显示计分系统界面的回调动作类
 * @property showScoringSystem 控制计分系统界面显示状态
 */
private class ShowScoringSystemAction(
    private val showScoringSystem: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showScoringSystem.value = true
    }
}
