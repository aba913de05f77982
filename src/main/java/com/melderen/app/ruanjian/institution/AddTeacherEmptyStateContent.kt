package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Shown in the lazy list when there are no teachers, offering a way to add one.
 */
internal class AddTeacherEmptyStateContent(private val showAddTeacherDialog: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // The click action is kept across recompositions while the state object stays the same
            val onAddTeacher = remember(showAddTeacherDialog) { ShowAddTeacherDialogAction(showAddTeacherDialog) }
            EmptyStateCard(onAddTeacher = onAddTeacher)
        }
    }
}
