/*
 * Click handler that always asks onPageChange to switch to the "my" page.
 */
package com.melderen.app.ruanjian.institution

class MyTabClick(private val onPageChange: (String) -> Unit) : () -> Unit {
    override fun invoke() = onPageChange("my")
}
