/*
 * Function object that forwards the fixed action key "process" to the caller's handler.
 */
package com.melderen.app.ruanjian.admin

/**
 * 处理按钮点击：触发 "process" 操作。
 */
internal class AdminReviewCardProcessAction(
    private val onAction: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction("process")
    }
}
