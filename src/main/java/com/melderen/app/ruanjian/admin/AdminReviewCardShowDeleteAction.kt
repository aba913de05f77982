/*
 * Opens the dialog by setting the shared flag; the cancel and confirm actions clear that same
 * flag.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

/**
 * 显示删除对话框
 */
internal class AdminReviewCardShowDeleteAction(
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showDeleteDialog.value = true
    }
}
