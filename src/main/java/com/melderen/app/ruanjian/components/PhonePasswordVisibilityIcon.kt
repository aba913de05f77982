/*
 * Draws the password field's visibility icon from shared passwordVisible state: an open eye while
 * visible, a crossed-out eye while hidden. Reading the state inside invoke makes the icon
 * recompose whenever the flag flips.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** 手机号登录：密码可见性图标 */
internal class PhonePasswordVisibilityIcon(
    private val passwordVisible: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content description names the action a tap offers, such as hiding when the password
        // is visible.
        Icon(
            if (passwordVisible.value) Icons.Default.Visibility else Icons.Default.VisibilityOff,
            contentDescription = if (passwordVisible.value) "隐藏密码" else "显示密码"
        )
    }
}
