/*
 * Hides the complaint and feedback page by setting its shared visibility state to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 隐藏投诉反馈页面
 */
class HideComplaintPageAction(private val showComplaintPage: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showComplaintPage.value = false
    }
}
