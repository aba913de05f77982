/*
 * Closes the flower confirmation dialog by setting its shared state to false, and serves as the
 * cancel button's click handler.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * 隐藏鲜花确认对话框的Action类，用于更新确认对话框显示状态
 * @property showFlowerConfirmDialog 响应式状态变量，控制对话框显示/隐藏
 */
internal class DismissFlowerConfirmAction(
    private val showFlowerConfirmDialog: MutableState<Boolean>
) : () -> Unit{
    override fun invoke(){
        showFlowerConfirmDialog.value = false
    }
}
