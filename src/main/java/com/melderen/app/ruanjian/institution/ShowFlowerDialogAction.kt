/*
 * A function object that sets the shared dialog flag to true on each call; repeated calls change
 * nothing.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class ShowFlowerDialogAction(
    private val showFlowerDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showFlowerDialog.value = true
    }
}
