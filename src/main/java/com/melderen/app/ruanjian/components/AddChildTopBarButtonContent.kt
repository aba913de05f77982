/*
 * Draws the add-child icon button in a top bar row. Clicking it sets the shared dialog flag to
 * true.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Lambda for actions in TopAppBar
internal class AddChildTopBarButtonContent(private val showAddChildDialog: MutableState<Boolean>) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // remember is keyed on the state object, so one action instance survives recomposition and
        // is rebuilt only when a different MutableState is passed.
        IconButton(onClick = remember(showAddChildDialog) { OpenAddChildDialogAction(showAddChildDialog) }, content = ChildrenManagementPageIcons.`lambda-3`)
    }
}
