/*
 * Sets the name-dialog flag to true when invoked; repeated calls leave it true.
 */
package com.melderen.app.ruanjian.shared.settings

internal class ProfileScreenShowNameDialogAction(
    private val showNameDialogState: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showNameDialogState.value = true
    }
}
