/*
 * Holds three click callbacks. When invoked with a LazyItemScope, it renders QuickActionsCard with
 * that scope as receiver and passes each callback unchanged to its matching parameter. It keeps no
 * other state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class WorkbenchQuickActionsItem(
    private val onCourseManagementClick: () -> Unit,
    private val onOrderManagementClick: () -> Unit,
    private val onIncomeClick: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            QuickActionsCard(
                onCourseManagementClick = onCourseManagementClick,
                onOrderManagementClick = onOrderManagementClick,
                onIncomeClick = onIncomeClick,
            )
        }
    }
}
