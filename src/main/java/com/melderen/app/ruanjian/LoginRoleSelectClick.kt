/*
 * Role option handler that writes its fixed role into the shared selectedRole state, replacing any
 * earlier choice.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

private class LoginRoleSelectClick(
    private val role: String,
    private val selectedRole: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedRole.value = role
    }
}
