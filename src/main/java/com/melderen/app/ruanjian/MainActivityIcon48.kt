/*
 * Stores a composable lambda that draws a 20dp filled privacy-tip icon. It is tinted with the
 * design system's secondary blue and has a Chinese content description for accessibility services.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Because this is a no-argument composable lambda value, it can be handed to any composable slot
 * parameter and invoked with no arguments.
 */
internal val MainActivityIcon48: @Composable () -> Unit = {
                        Icon(
                            imageVector = Icons.Default.PrivacyTip,
                            contentDescription = "隐私政策",
                            modifier = Modifier.size(20.dp),
                            tint = DesignSystem.secondaryBlue
                        )
}
