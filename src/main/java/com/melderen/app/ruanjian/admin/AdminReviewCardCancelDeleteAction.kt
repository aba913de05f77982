/*
 * Plain function object, so it fits any () -> Unit click slot; writing the shared flag recomposes
 * its readers.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

/**
 * 取消删除：关闭对话框。
 */
internal class AdminReviewCardCancelDeleteAction(
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false
    }
}
