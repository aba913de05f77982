/*
 * Supplies row-scoped composable content that shows the label 修改 ("modify") in 13sp text.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val `AdminSettingsLambda3`: @Composable RowScope.() -> Unit = @Composable {
    Text("修改", fontSize = 13.sp)
}
