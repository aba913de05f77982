/*
 * Composable icon button that flips the showPassword state through isPasswordVisible and
 * setPasswordVisible, and draws an eye icon that matches that state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class PasswordVisibilityToggle(
    private val showPassword: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        IconButton(
                onClick = remember(showPassword) { { setPasswordVisible(showPassword, !isPasswordVisible(showPassword)) } },
                content = {
                    Icon(
                            imageVector = if (isPasswordVisible(showPassword)) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                            contentDescription = if (isPasswordVisible(showPassword)) "隐藏密码" else "显示密码"
                    )
                }
        )
    }
}
