/*
 * A lazy list item that shows the quick actions card; its course management, order management and
 * income click handlers are handed to the card unchanged.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class TeacherQuickActionsItem(
    private val onCourseManagementClick: () -> Unit,
    private val onOrderManagementClick: () -> Unit,
    private val onIncomeClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        QuickActionsCard(
            onCourseManagementClick = onCourseManagementClick,
            onOrderManagementClick = onOrderManagementClick,
            onIncomeClick = onIncomeClick
        )
    }
}
