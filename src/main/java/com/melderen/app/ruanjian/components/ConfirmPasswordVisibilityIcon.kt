/*
 * Draws the visibility icon for the confirm-password field from a MutableState flag, reading it
 * through a helper. It takes the same state that ConfirmPasswordToggle flips, so the icon changes
 * after each toggle.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ConfirmPasswordVisibilityIcon(
    private val confirmPasswordVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = if (isConfirmPasswordVisible(confirmPasswordVisible)) {
                Icons.Default.Visibility
            } else {
                Icons.Default.VisibilityOff
            },
            contentDescription = if (isConfirmPasswordVisible(confirmPasswordVisible)) "隐藏密码" else "显示密码"
        )
    }
}
