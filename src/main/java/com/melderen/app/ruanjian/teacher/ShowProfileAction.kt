/*
 * Opens the teacher profile view by setting its visibility state to true; repeated calls leave it
 * true.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * 显示教师个人资料界面的回调动作类
 * @property showProfile 控制个人资料界面显示状态
 */
private class ShowProfileAction(
    private val showProfile: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showProfile.value = true
    }
}
