/*
 * Opens the teacher certification view by setting its shared visibility state to true; calling it
 * again changes nothing.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * 控制教师认证页面显示
 * @property showCertification 控制认证页面显示状态的响应式布尔值
 */
private class ShowCertificationAction(
    private val showCertification: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCertification.value = true
    }
}
