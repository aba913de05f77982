/*
 * Sends the action string first and clears the shared dialog flag second, both in one synchronous
 * call.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

/**
 * 确认删除：触发 delete 操作并关闭对话框。
 */
internal class AdminReviewCardDeleteAction(
    private val onAction: (String) -> Unit,
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onAction("delete")
        showDeleteDialog.value = false
    }
}
