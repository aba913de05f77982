/*
 * Only ever sets the add-child flag to true, never back to false.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

// Lambda for onAddClick in EmptyChildrenState
internal class OpenAddChildDialogFromEmptyAction(private val showAddChildDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAddChildDialog.value = true
    }
}
