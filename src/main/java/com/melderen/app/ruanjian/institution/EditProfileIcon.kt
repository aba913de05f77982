/*
 * Draws the filled edit icon with a screen-reader label, tinted with the design system's secondary
 * text color instead of the default content color.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
fun EditProfileIcon() {
    Icon(Icons.Default.Edit, contentDescription = "编辑资料", tint = DesignSystem.textSecondary)
}
