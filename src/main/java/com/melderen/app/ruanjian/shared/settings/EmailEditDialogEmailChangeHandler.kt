/*
 * Writes each string it receives into the shared email state, replacing the previous value
 * unchanged.
 */
package com.melderen.app.ruanjian.shared.settings

internal class EmailEditDialogEmailChangeHandler(
    private val newEmailState: androidx.compose.runtime.MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        newEmailState.value = it
    }
}
