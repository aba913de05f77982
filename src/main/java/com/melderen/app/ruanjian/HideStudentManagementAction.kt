/*
 * Hides the student management page by setting its shared Compose visibility state to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 隐藏学员管理页面
 */
class HideStudentManagementAction(private val showStudentManagement: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showStudentManagement.value = false
    }
}
