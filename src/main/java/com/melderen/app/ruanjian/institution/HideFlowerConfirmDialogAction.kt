/*
 * Sets the flower confirm dialog flag to false, with the same effect as
 * DismissFlowerConfirmAction.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class HideFlowerConfirmDialogAction(
    private val showFlowerConfirmDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        setShowFlowerConfirmDialog(showFlowerConfirmDialog, false)
    }
}
