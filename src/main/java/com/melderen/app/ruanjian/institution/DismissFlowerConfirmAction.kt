/*
 * Closes the flower confirm dialog by setting its shared flag to false and does nothing else.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class DismissFlowerConfirmAction(
    private val showFlowerConfirmDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        setShowFlowerConfirmDialog(showFlowerConfirmDialog, false)
    }
}
