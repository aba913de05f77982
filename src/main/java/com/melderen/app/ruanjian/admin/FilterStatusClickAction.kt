/*
 * Binds one status value to the change callback, giving a no-argument click handler.
 */
package com.melderen.app.ruanjian.admin

/** 点击状态Chip触发回调 */
internal class FilterStatusClickAction(
    private val onStatusChange: (Int) -> Unit,
    private val status: Int
) : () -> Unit {
    override fun invoke() {
        onStatusChange(status)
    }
}
