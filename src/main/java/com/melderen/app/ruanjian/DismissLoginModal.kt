/*
 * Acts as a () -> Unit callback that hides the login modal and resets its shared default role.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class DismissLoginModal(
    private val showLoginModal: MutableState<Boolean>,
    private val loginDefaultRole: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        setShowLoginModal(showLoginModal, false)
        // Resetting the role here means the next opening of the modal starts from this fixed role
        // string.
        setLoginDefaultRole(loginDefaultRole, "家长")
    }
}
