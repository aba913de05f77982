/*
 * Bold title that reads isLoginMode.value, so it recomposes and switches between the login and
 * register labels whenever the mode flips.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight

@Composable
private fun LoginModeTitle(isLoginMode: MutableState<Boolean>) {
    Text(
        text = if (isLoginMode.value) "登录" else "注册",
        fontWeight = FontWeight.Bold
    )
}
