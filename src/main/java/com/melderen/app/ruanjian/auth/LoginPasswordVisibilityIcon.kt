/*
 * Draws a Material eye icon whose image and spoken label both follow the visibility flag given at
 * construction.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class LoginPasswordVisibilityIcon(private val passwordVisible: Boolean) {
    @Composable
    operator fun invoke() {
        // Visible shows the open eye labelled as hiding the password; hidden shows the crossed eye
        // labelled as showing it.
        Icon(
            imageVector = if (passwordVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
            contentDescription = if (passwordVisible) "隐藏密码" else "显示密码"
        )
    }
}
