/*
 * Holds a composable that draws the material chevron-right icon tinted gray, with no receiver
 * scope required.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val `AdminSettingsLambda2`: @Composable () -> Unit = @Composable {
    // The contentDescription 设置 ("settings") is what accessibility services announce for this
    // icon.
    Icon(Icons.Default.ChevronRight, contentDescription = "设置", tint = Color.Gray)
}
