package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

// Lambda for onClick in ScoreChipItemContent
internal class OpenScoreDetailDialogAction(private val showScoreDetailDialog: MutableState<Boolean>) : () -> Unit {
    /**
     * If the flag is already true, invoking this leaves the value unchanged.
     */
    override fun invoke() {
        showScoreDetailDialog.value = true
    }
}
