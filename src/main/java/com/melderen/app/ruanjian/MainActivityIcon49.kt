/*
 * Stores a composable lambda that draws a 20dp filled logout icon. It is tinted with the design
 * system's error red and has a Chinese content description for accessibility services.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * This has the same 20dp size and shape as MainActivityIcon48; only the vector, the description
 * and the tint differ.
 */
internal val MainActivityIcon49: @Composable () -> Unit = {
                        Icon(
                            imageVector = Icons.Default.Logout,
                            contentDescription = "退出登录",
                            modifier = Modifier.size(20.dp),
                            tint = DesignSystem.errorRed
                        )
}
