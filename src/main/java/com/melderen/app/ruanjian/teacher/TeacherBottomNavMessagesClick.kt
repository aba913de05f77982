/*
 * Click callback that passes the key "messages" to the page-change function.
 */
package com.melderen.app.ruanjian.teacher

private class TeacherBottomNavMessagesClick(
    private val onPageChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() = onPageChange("messages")
}
