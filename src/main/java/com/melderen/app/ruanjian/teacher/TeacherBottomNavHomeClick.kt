/*
 * Click callback that passes the key "home" to the page-change function.
 */
package com.melderen.app.ruanjian.teacher

private class TeacherBottomNavHomeClick(
    private val onPageChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() = onPageChange("home")
}
