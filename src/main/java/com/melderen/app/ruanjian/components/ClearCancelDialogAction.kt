/*
 * Hides the cancel dialog by resetting its shared visibility flag to false.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

private fun ClearCancelDialogAction(showCancelDialog: MutableState<Boolean>) {
    showCancelDialog.value = false
}
