/*
 * Click handler that always asks onPageChange to switch to the "home" page.
 */
package com.melderen.app.ruanjian.institution

class HomeTabClick(private val onPageChange: (String) -> Unit) : () -> Unit {
    override fun invoke() = onPageChange("home")
}
