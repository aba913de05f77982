package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

// Opens the edit dialog of a child card
internal class OpenEditDialogAction(private val showEditDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Sets the flag only; the same MutableState has to be reset to false to close.
        showEditDialog.value = true
    }
}
