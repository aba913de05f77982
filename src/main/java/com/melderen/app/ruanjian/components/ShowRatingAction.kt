/*
 * Callback that opens the rating dialog by setting its shared flag to true; it never clears it.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class ShowRatingAction(private val showRatingDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showRatingDialog.value = true
    }
}
