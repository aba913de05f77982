/*
 * Opens the invite dialog by setting its shared Compose visibility state to true.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 显示邀请对话框
 */
class ShowInviteDialogAction(private val showInviteDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showInviteDialog.value = true
    }
}
