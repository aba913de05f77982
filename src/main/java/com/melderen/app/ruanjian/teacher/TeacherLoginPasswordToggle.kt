/*
 * Renders an icon button that flips the login show-password flag on click. The icon and its
 * accessibility label are both chosen from getLoginShowPassword.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun TeacherLoginPasswordToggle(showPassword: MutableState<Boolean>) {
    IconButton(
        onClick = { setLoginShowPassword(showPassword, !getLoginShowPassword(showPassword)) }
    ) {
        Icon(
            imageVector = if (getLoginShowPassword(showPassword)) Icons.Default.Visibility else Icons.Default.VisibilityOff,
            contentDescription = if (getLoginShowPassword(showPassword)) "隐藏密码" else "显示密码"
        )
    }
}
