/*
 * Fixed 14sp button label; the RowScope receiver means it can only be called inside Row or Button
 * content.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.UpgradeButtonText() {
    Text("升级", fontSize = 14.sp)
}
