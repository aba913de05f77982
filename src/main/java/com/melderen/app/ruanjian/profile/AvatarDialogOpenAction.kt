/*
 * Click handler that sets showAvatarDialog to true only while isEditing is true, and otherwise
 * does nothing.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

private class AvatarDialogOpenAction(
    private val isEditing: MutableState<Boolean>,
    private val showAvatarDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (isEditing.value) {
            showAvatarDialog.value = true
        }
    }
}
