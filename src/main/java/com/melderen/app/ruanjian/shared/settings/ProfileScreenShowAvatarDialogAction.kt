/*
 * Sets the avatar-dialog flag to true when invoked; repeated calls leave it true.
 */
package com.melderen.app.ruanjian.shared.settings

internal class ProfileScreenShowAvatarDialogAction(
    private val showAvatarDialogState: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAvatarDialogState.value = true
    }
}
