/*
 * Cancel action for the clear-data dialog: it only hides the dialog by setting the shared flag to
 * false.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

internal class DismissClearDialogClick(
    val showClearDialogState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showClearDialogState.value = false
        return
    }
}
