/*
 * Hides the children management page by setting its shared Compose visibility state to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 隐藏孩子管理页面
 */
class HideChildrenManagementAction(private val showChildrenManagement: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showChildrenManagement.value = false
    }
}
