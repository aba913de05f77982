package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

// Opens the score dialog of a child card
internal class OpenScoreDialogAction(private val showScoreDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Only sets the flag to true; closing the dialog must reset the same state elsewhere.
        showScoreDialog.value = true
    }
}
