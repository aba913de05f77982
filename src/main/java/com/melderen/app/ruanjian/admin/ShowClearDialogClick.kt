/*
 * Opens the clear-data confirmation by setting the shared dialog flag to true; it deletes nothing
 * itself.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

internal class ShowClearDialogClick(
    val showClearDialogState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showClearDialogState.value = true
        return
    }
}
