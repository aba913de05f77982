/*
 * Provides the subject dropdown as a composable function object. It passes FilterDropdownMenu a
 * fixed list of choices, the current selection and the callback.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.runtime.Composable

class SubjectDropdownMenuContent(
    private val selectedSubject: String,
    private val onSubjectSelected: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FilterDropdownMenu(
            listOf("全部课程", "数学", "英语", "物理", "化学", "生物", "语文", "历史", "地理"),
            selectedSubject,
            onSubjectSelected
        )
    }
}
