/*
 * Draws a row of two equally wide tab cards and writes the clicked tab's label into selectedTab.
 * Each card reads selectedTab.value while composing, so a click recomposes the row: the new tab
 * gets the highlight and the old one returns to the plain style. The label strings are the same
 * ones TeacherTabBody compares against.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

class TeacherTabRowItem(private val selectedTab: MutableState<String>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The list order is the left-to-right order of the cards.
        val tabs = listOf("授课信息", "详细介绍")
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // isSelected drives every style switch below: orange fill, 4dp elevation and white
            // bold text when selected, otherwise a white fill, 1dp and normal primary-colour text.
            tabs.forEach { tab ->
                val isSelected = selectedTab.value == tab
                // weight(1f) on every card splits the row's free width evenly after the 6dp gaps,
                // so with two tabs each card gets half.
                Card(
                    modifier = Modifier.weight(1f)
                        .clickable { selectedTab.value = tab },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isSelected) DesignSystem.primaryOrange else Color.White
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = if (isSelected) 4.dp else 1.dp)
                ) {
                    // fillMaxWidth with centred alignment keeps the label in the middle of its
                    // card, and the 10dp vertical padding sets the card's height.
                    Text(
                        text = tab,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                        color = if (isSelected) Color.White else DesignSystem.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        fontFamily = professionalFont,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
