/*
 * Click handler that always asks onPageChange to switch to the "demands" page.
 */
package com.melderen.app.ruanjian.institution

class DemandsTabClick(private val onPageChange: (String) -> Unit) : () -> Unit {
    override fun invoke() = onPageChange("demands")
}
