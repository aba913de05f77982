/*
 * Writes each received string into the shared name state, overwriting it unchanged.
 */
package com.melderen.app.ruanjian.shared.settings

internal class NameEditDialogNameChangeHandler(
    private val newNameState: androidx.compose.runtime.MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        newNameState.value = it
    }
}
