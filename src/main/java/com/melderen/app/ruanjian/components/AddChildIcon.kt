/*
 * Draws a plus icon tinted with the theme's primary orange, with a Chinese "add child" content
 * description for screen readers.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
fun AddChildIcon() {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = "添加孩子",
        tint = DesignSystem.primaryOrange
    )
}
