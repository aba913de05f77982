/*
 * Renders the eye icon for a password field from a visibility flag captured when the object is
 * built.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class RegisterPasswordVisibilityIcon(private val passwordVisible: Boolean) {
    @Composable
    operator fun invoke() {
        // When true, the plain eye icon offers to hide the password; when false, the slashed eye
        // offers to show it.
        Icon(
            imageVector = if (passwordVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
            contentDescription = if (passwordVisible) "隐藏密码" else "显示密码"
        )
    }
}
