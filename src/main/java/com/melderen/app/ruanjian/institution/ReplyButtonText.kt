/*
 * Fixed 14sp button label; the RowScope receiver limits calls to Row content, such as a Button's.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.ReplyButtonText() {
    Text("回复", fontSize = 14.sp)
}
