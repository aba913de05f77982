/*
 * Composable row content that draws the captured action label as white text, so one instance
 * always renders one fixed label.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class DataManagementActionText(
    val actionText: String
) {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Text(
            text = actionText,
            color = Color.White
        )
    }
}
