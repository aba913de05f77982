/*
 * Callback that forwards each requested page key, with the shared current-page state, to
 * setCurrentPage.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

private class TeacherMainScreenPageChange(
    private val currentPage: MutableState<String>
) : (String) -> Unit {
    override fun invoke(page: String) = setCurrentPage(currentPage, page)
}
