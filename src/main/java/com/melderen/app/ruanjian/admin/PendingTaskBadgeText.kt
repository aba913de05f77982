/*
 * Draws an integer count as bold 12sp white text, callable only inside a RowScope such as a row's
 * content.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

private data class PendingTaskBadgeText(private val count: Int) {
    @Composable
    fun RowScope.Content() {
        // Any Int, including zero or a negative number, is shown as-is.
        Text(
            text = count.toString(),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
