package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

// Lambda for onClick of the add button in TopAppBar
internal class OpenAddChildDialogAction(private val showAddChildDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Only sets the flag to true; the dialog closes by resetting it.
        showAddChildDialog.value = true
    }
}
