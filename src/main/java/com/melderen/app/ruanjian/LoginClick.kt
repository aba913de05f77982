/*
 * Login button handler that reads the shared username, password and role states when clicked, so
 * each click sees the latest values.
 */
package com.melderen.app.ruanjian

import android.util.Log

import androidx.compose.runtime.MutableState

private class LoginClick(
    private val onLoginSuccess: (String, String) -> Unit,
    private val usernameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val selectedRoleState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // All three values must be non-empty. If any is empty, the click is ignored with no log
        // and no callback.
        if (usernameState.value.isNotEmpty() &&
            passwordState.value.isNotEmpty() &&
            selectedRoleState.value.isNotEmpty()
        ) {
            Log.d(
                "FenlarixEducation",
                "点击登录按钮 - 选择的角色: ${selectedRoleState.value}, 用户名: ${usernameState.value}"
            )
            // The role goes first and the username second; the password is not forwarded.
            onLoginSuccess(selectedRoleState.value, usernameState.value)
        }
    }
}
