/*
 * Draws the visibility icon for the main password field from its own MutableState flag, read
 * through a helper. It works like the confirm-password icon but uses a separate flag, so each
 * field toggles on its own.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PasswordVisibilityIcon(
    private val passwordVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = if (isPasswordVisible(passwordVisible)) {
                Icons.Default.Visibility
            } else {
                Icons.Default.VisibilityOff
            },
            contentDescription = if (isPasswordVisible(passwordVisible)) "隐藏密码" else "显示密码"
        )
    }
}
