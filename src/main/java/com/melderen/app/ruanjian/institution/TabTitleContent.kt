/*
 * Draws a tab title as Text in professionalFont; StateTabsContent creates and invokes one in each
 * Tab's text slot.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal class TabTitleContent(
    private val title: String
) {
    @Composable
    operator fun invoke() {
        Text(
            text = title,
            fontFamily = professionalFont
        )
    }
}
