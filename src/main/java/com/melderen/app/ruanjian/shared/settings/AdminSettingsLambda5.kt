/*
 * Supplies row-scoped content that places a document icon, a gap and the label 查看日志 ("view logs")
 * side by side, so it suits any slot expecting RowScope content.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val `AdminSettingsLambda5`: @Composable RowScope.() -> Unit = @Composable {
    // A null contentDescription marks the icon as decorative, so accessibility services read only
    // the label beside it.
    Icon(Icons.Default.Description, contentDescription = null, modifier = Modifier.size(16.dp))
    // A fixed 4dp gap separates the 16dp icon from the 13sp text.
    Spacer(Modifier.width(4.dp))
    Text("查看日志", fontSize = 13.sp)
}
