/*
 * Draws one tab of a lazily built list of type names. It shows the name at index in a rounded
 * card, highlights it when it matches selectedType, and reports taps through onTypeSelected,
 * leaving the selection state to the caller.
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

@Composable
fun LazyItemScope.InstitutionTypeTabsItemContent(
  items: List<String>,
  selectedType: String,
  onTypeSelected: (String) -> Unit,
  index: Int
) {
  // items.get throws IndexOutOfBoundsException if index is outside 0 until items.size.
  val type = items.get(index)
  // This is plain string equality, so when items holds a name twice, both tabs are highlighted
  // once that name is selected.
  val isSelected = type == selectedType
  // A click passes the tab's name, not its index, and the card does not change the selection
  // itself.
  Card(modifier = Modifier.clickable {
    onTypeSelected(type)
  }
  , shape = RoundedCornerShape(16.dp)
  , colors = CardDefaults.cardColors(containerColor = if (isSelected) DesignSystem.secondaryBlue else DesignSystem.backgroundGray), elevation = CardDefaults.cardElevation(defaultElevation = if (isSelected) 2.dp else 0.dp)){
    // A selected tab shows white Medium text on secondaryBlue with 2dp elevation; any other tab
    // shows textPrimary Normal text on backgroundGray with no elevation.
    Text(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), text = type, color = if (isSelected) Color.White else DesignSystem.textPrimary, fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal, fontSize = 13.sp, fontFamily = professionalFont)
  }
}
