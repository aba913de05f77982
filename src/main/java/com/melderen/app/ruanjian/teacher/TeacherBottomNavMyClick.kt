/*
 * Click callback that passes the key "my" to the page-change function.
 */
package com.melderen.app.ruanjian.teacher

private class TeacherBottomNavMyClick(
    private val onPageChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() = onPageChange("my")
}
