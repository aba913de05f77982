/*
 * Acts as a () -> Unit callback that closes the institution chat screen by passing false to its
 * shared visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class CloseInstitutionChatScreen(
    private val showInstitutionChatScreen: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowInstitutionChatScreen(showInstitutionChatScreen, false)
    }
}
