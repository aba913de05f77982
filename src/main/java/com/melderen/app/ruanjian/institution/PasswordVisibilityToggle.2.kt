package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun PasswordVisibilityToggle(
    showPassword: MutableState<Boolean>
) {
    IconButton(
        onClick = { setShowPassword(showPassword, !getShowPassword(showPassword)) }
    ) {
        Icon(
            imageVector = if (getShowPassword(showPassword)) Icons.Default.Visibility else Icons.Default.VisibilityOff,
            contentDescription = if (getShowPassword(showPassword)) "隐藏密码" else "显示密码"
        )
    }
}
