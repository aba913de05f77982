/*
 * Draws a tab label in the app's professional font, and makes it bold only when the shared
 * selected index matches this tab's position.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import com.melderen.app.ruanjian.ui.theme.professionalFont

class TabTitle(
    private val index: Int,
    private val title: String,
    private val selectedTab: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        // Reading the state here updates the label whenever the selection changes; for example,
        // tab 2 turns bold once selectedTab becomes 2.
        val weight = if (selectedTab.value == index) FontWeight.Bold else FontWeight.Normal
        androidx.compose.material3.Text(
            text = title,
            fontWeight = weight,
            fontFamily = professionalFont
        )
    }
}
