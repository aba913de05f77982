/*
 * Holds a composable status label reading 正常运行 ("running normally") in the design system's accent
 * green at 12sp.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal val `AdminSettingsLambda4`: @Composable () -> Unit = @Composable {
    Text("正常运行",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = DesignSystem.accentGreen, fontSize = 12.sp)
}
