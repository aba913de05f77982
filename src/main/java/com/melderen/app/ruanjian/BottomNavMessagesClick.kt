/*
 * Click handler that passes "messages" to onPageChange when enabled; when disabled, a click does
 * nothing.
 */
package com.melderen.app.ruanjian

internal class BottomNavMessagesClick(
    private val enabled: Boolean,
    private val onPageChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            onPageChange("messages")
        }
    }
}
