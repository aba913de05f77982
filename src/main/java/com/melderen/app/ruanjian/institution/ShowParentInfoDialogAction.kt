/*
 * Callback that sets the shared showParentInfoDialog state to true. It never sets it back to
 * false.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class ShowParentInfoDialogAction(val showParentInfoDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showParentInfoDialog.value = true
    }
}
