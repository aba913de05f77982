package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

// Opens the score dialog from a child card
internal class OpenScoreFromCardAction(private val showScoreDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Only raises the flag; hiding the dialog is left to whoever owns the state.
        showScoreDialog.value = true
    }
}
