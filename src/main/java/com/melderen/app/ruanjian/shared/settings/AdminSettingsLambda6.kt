/*
 * Supplies row-scoped content that places a bug-report icon, a gap and the label 系统诊断 ("system
 * diagnostics") side by side, matching the layout of the view-logs content.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val `AdminSettingsLambda6`: @Composable RowScope.() -> Unit = @Composable {
    // A null contentDescription marks the icon as decorative, leaving the text as the only
    // announced label.
    Icon(Icons.Default.BugReport, contentDescription = null, modifier = Modifier.size(16.dp))
    // The 4dp spacer keeps the icon and text apart inside the row.
    Spacer(Modifier.width(4.dp))
    Text("系统诊断", fontSize = 13.sp)
}
