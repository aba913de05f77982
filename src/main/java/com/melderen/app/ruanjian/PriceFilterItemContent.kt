/*
 * Draws one price-range chip in a lazy list. It finds the range string by index, compares it with
 * the selected range it was given, and styles the card from that. A tap sends the range back
 * through onPriceRangeSelected. The selection is held by the caller, not by this class.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

// 价格筛选项组件
class PriceFilterItemContent(
    private val items: List<String>,
    private val selectedPriceRange: String,
    private val onPriceRangeSelected: (String) -> Unit
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // This throws if index is outside items, so the lazy list's count must come from this same
        // list.
        val range = items[index]
        // The check uses plain string equality, so duplicate strings in items would all look
        // selected.
        val isSelected = range == selectedPriceRange
        Card(
            modifier = Modifier.clickable {
                // The tapped range is reported even if it is already selected; the caller decides
                // what happens next.
                onPriceRangeSelected(range)
            },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isSelected) {
                    // A selected chip gets this fill, white text, medium weight and 2 dp
                    // elevation. An unselected chip is gray and flat.
                    DesignSystem.secondaryOrange
                } else {
                    DesignSystem.backgroundGray
                }
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = if (isSelected) 2.dp else 0.dp)
        ) {
            Text(
                text = range,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                color = if (isSelected) Color.White else DesignSystem.textPrimary,
                fontSize = 13.sp,
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                fontFamily = professionalFont
            )
        }
    }
}
