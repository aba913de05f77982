/*
 * A no-argument callback that only sets the purchase-dialog flag to true; nothing here resets it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

private class ShowPurchaseDialogAction(
    private val showPurchaseDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPurchaseDialog.value = true
    }
}
