package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

/**
 * Returns a setter that replaces selectedRole with whatever string it receives.
 */
private fun RoleChange(selectedRole: MutableState<String>): (String) -> Unit =
    { newRole: String -> selectedRole.value = newRole }
