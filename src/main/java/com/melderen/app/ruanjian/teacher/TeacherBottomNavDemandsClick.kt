/*
 * Click callback that passes the key "demands" to the page-change function.
 */
package com.melderen.app.ruanjian.teacher

private class TeacherBottomNavDemandsClick(
    private val onPageChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() = onPageChange("demands")
}
