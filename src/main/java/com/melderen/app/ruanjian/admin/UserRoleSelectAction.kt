/*
 * A callback that writes its fixed role into the shared selected-role state, replacing the earlier
 * selection.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

class UserRoleSelectAction(
    private val role: String,
    private val selectedRole: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        selectedRole.value = role
    }
}
