/*
 * Hides the flower confirmation dialog by setting its state to false, the same effect as
 * DismissFlowerConfirmAction.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * 关闭鲜花使用确认对话框的回调动作类
 * @property showFlowerConfirmDialog 控制确认对话框显示状态的响应式布尔值
 */
private class HideFlowerConfirmDialogAction(
    private val showFlowerConfirmDialog: MutableState<Boolean>
) : () -> Unit{
    override fun invoke(){
        // 隐藏确认对话框
        showFlowerConfirmDialog.value = false
    }
}
