/*
 * Draws the empty state for a search with no results: a 48dp search icon above a 16sp message
 * meaning "no related results found" and a 14sp hint suggesting other keywords or asking customer
 * service. Everything is centred in a full-width column with 32dp padding, and the single lambda
 * is built once with the object and reused on each access.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Immutable
internal object ComposableSingletonsMainActivityKt18 {
  /**
   * The ColumnScope receiver is never used in the body, so it only limits where the lambda can be
   * passed, such as a Column's content slot.
   */
  val noSearchResults: @Composable ColumnScope.() -> Unit = { ->
    Column(
          modifier = Modifier.Companion.fillMaxWidth().padding(32.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // With a null contentDescription, accessibility services treat the icon as decoration, and
        // the two texts below carry the meaning.
        Icon(
          imageVector = Icons.Default.Search,
          contentDescription = null,
          modifier = Modifier.size(48.dp),
          tint = DesignSystem.textSecondary,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "未找到相关结果", color = DesignSystem.textSecondary, fontSize = 16.sp,
            fontFamily = professionalFont)
        // The 4dp top padding keeps the hint close to the message, while the 16dp spacer puts a
        // wider gap above the icon, and textTertiary makes the hint lighter than the message.
        Text(
          text = "试试其他关键词或联系客服推荐",
          modifier = Modifier.padding(top = 4.dp),
          color = DesignSystem.textTertiary,
          fontSize = 14.sp,
          fontFamily = professionalFont,
        )
      }
    Unit
  }
}
