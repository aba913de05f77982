package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

// Opens the score detail dialog from a child card
internal class OpenScoreDetailFromCardAction(private val showScoreDetailDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Sets only the flag; which analysis is shown is not passed here.
        showScoreDetailDialog.value = true
    }
}
