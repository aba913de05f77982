/*
 * Passes the current email state value to the confirm callback each time it is invoked.
 */
package com.melderen.app.ruanjian.shared.settings

internal class EmailEditDialogConfirmAction(
    private val onConfirm: (String) -> Unit,
    private val newEmailState: androidx.compose.runtime.MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The state is read at call time, so edits made after construction are included.
        onConfirm(newEmailState.value)
    }
}
