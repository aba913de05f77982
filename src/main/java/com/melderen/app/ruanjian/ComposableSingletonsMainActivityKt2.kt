/*
 * Draws a footer for a lazy list: a customer-service phone line and working hours in 13sp
 * textSecondary, then a smaller 12sp business-licence text in textTertiary, all centred in a
 * padded full-width column.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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
internal object ComposableSingletonsMainActivityKt2 {
  /**
   * The LazyItemScope receiver lets this be passed as a lazy list item, though the body uses none
   * of that scope's members.
   */
  val contactFooter: @Composable LazyItemScope.() -> Unit = { ->
    Column(
          modifier = Modifier.Companion.fillMaxWidth().padding(16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // Together with the column's 16dp padding, this puts 36dp of space above the phone line.
        Spacer(modifier = Modifier.height(20.dp))
        Text(text = "客服电话：400-000-0000", color = DesignSystem.textSecondary, fontSize = 13.sp,
            fontFamily = professionalFont)
        // The 4dp top padding groups the hours with the phone line, and the 12dp spacer below sets
        // the licence text apart.
        Text(text = "上班时间：9:00-18:00", modifier = Modifier.padding(top = 4.dp),
            color = DesignSystem.textSecondary, fontSize = 13.sp, fontFamily = professionalFont)
        Spacer(modifier = Modifier.height(12.dp))
        Text(
          text = "营业执照",
          // Clickable, but the click does nothing
          modifier = Modifier.clickable(
              onClick = object : Function0<Unit> {
                override fun invoke() {
                }
              },
              ),
          color = DesignSystem.textTertiary,
          fontSize = 12.sp,
          fontFamily = professionalFont,
        )
        // With the column's 16dp bottom padding, this leaves 32dp below the licence text.
        Spacer(modifier = Modifier.height(16.dp))
      }
    Unit
  }
}
