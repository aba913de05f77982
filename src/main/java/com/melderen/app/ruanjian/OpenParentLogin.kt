/*
 * Callback object that passes "家长" to setLoginDefaultRole, then true to setShowLoginModal; the
 * role call always comes first.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenParentLogin(
    private val loginDefaultRole: MutableState<String>,
    private val showLoginModal: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setLoginDefaultRole(loginDefaultRole, "家长")
        setShowLoginModal(showLoginModal, true)
    }
}
