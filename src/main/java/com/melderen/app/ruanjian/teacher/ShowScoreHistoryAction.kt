/*
 * Opens the score history by setting its shared flag to true; this action never clears it.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/*synthetic*/
internal class ShowScoreHistoryAction(private val showScoreHistoryDelegate: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showScoreHistoryDelegate.value = true
    }
}
