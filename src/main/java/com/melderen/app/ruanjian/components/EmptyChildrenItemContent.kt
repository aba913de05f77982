/*
 * Fills the empty-state list item with EmptyChildrenState. Its add action sets the shared flag to
 * true, which asks for the add-child dialog.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Lambda for content of the empty-state item
internal class EmptyChildrenItemContent(private val showAddChildDialog: MutableState<Boolean>) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The remembered action is rebuilt only when a different state object is supplied.
        EmptyChildrenState(
            onAddChild = remember(showAddChildDialog) { OpenAddChildDialogFromEmptyAction(showAddChildDialog) }
        )
    }
}
