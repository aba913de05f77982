/*
 * Shows one row of three filter chips, keyed day, week and month, and highlights the chip whose
 * key equals selectedPeriod.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
internal fun LazyItemScope.PeriodSelectorItem(
    selectedPeriod: MutableState<String>,
) {
  Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    // Each pair holds the stored key and its visible label; only the key is compared with or
    // written to the state.
    for ((value, label) in listOf("day" to "今日", "week" to "本周", "month" to "本月")) {
      val isSelected = selectedPeriod.value == value
      // A click writes this chip's key through PeriodChipClick; because the state is read above,
      // the row recomposes and the chosen chip turns orange with white text.
      FilterChip(
          selected = isSelected,
          onClick = PeriodChipClick(value, selectedPeriod),
          label = { PeriodChipLabel(label) },
          colors =
              FilterChipDefaults.filterChipColors(selectedContainerColor = DesignSystem.primaryOrange, selectedLabelColor = Color.White),
      )
    }
  }
}
