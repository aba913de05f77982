/*
 * Click handler that passes "my" to onPageChange and ignores clicks while enabled is false.
 */
package com.melderen.app.ruanjian

internal class BottomNavMyClick(
    private val enabled: Boolean,
    private val onPageChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            onPageChange("my")
        }
    }
}
