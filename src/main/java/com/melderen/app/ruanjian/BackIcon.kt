/*
 * Draws a fixed 24dp back arrow, tinted with the theme's primary text color.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 返回图标
 */
@Composable
fun BackIcon() {
    // It has no click handling, so any back action comes from its wrapper. contentDescription
    // gives screen readers a label for the textless icon.
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "返回",
        modifier = Modifier.size(24.dp),
        tint = DesignSystem.textPrimary
    )
}
