/*
 * Passes the current name state value to the confirm callback each time it is invoked.
 */
package com.melderen.app.ruanjian.shared.settings

internal class NameEditDialogConfirmAction(
    private val onConfirm: (String) -> Unit,
    private val newNameState: androidx.compose.runtime.MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The state is read at call time, so edits made after construction are included.
        onConfirm(newNameState.value)
    }
}
