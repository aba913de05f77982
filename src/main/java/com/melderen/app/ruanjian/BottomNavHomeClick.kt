/*
 * Click handler that passes "home" to onPageChange, but only while enabled is true; otherwise a
 * click does nothing.
 */
package com.melderen.app.ruanjian

internal class BottomNavHomeClick(
    private val enabled: Boolean,
    private val onPageChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            onPageChange("home")
        }
    }
}
