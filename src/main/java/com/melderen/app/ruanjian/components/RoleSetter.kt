/*
 * Callback that stores each role it receives in the selected-role state, replacing the previous
 * one.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class RoleSetter(private val selectedRole: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        selectedRole.value = it
    }
}
