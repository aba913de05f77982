/*
 * Supplies the fixed pieces of the invite records screen as composable lambdas: a bold title, a
 * back-arrow icon, a section heading and an empty-list placeholder for a lazy list, and a centered
 * empty-state column. None takes parameters, so each val is created once and reused on every read,
 * with colors and font taken from the shared theme.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Shared composable lambda instances used by InviteRecordsScreen.kt.
 */
object ComposableSingletonsInviteRecordsScreen {
  internal val lambda_1: @Composable() (() -> Unit) = @Composable {
    Text(text = "邀请记录", fontWeight = FontWeight.Bold, fontFamily = professionalFont)
  }

  /**
   * The content description gives this icon a label for screen readers, unlike the decorative icon
   * in the empty state below.
   */
  internal val lambda_2: @Composable() (() -> Unit) = @Composable {
    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "返回")
  }

  internal val lambda_3: @Composable() (androidx.compose.foundation.lazy.LazyItemScope.() -> Unit) =
      @Composable {
    Text(
        text = "邀请详情", modifier = Modifier.padding(vertical = 8.dp), color =
        DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold,
        fontFamily = professionalFont
    )
  }

  /**
   * Wraps EmptyRecordsCard so it can be emitted as a single lazy-list item.
   */
  internal val lambda_4: @Composable() (androidx.compose.foundation.lazy.LazyItemScope.() -> Unit) =
      @Composable {
    EmptyRecordsCard()
  }

  internal val lambda_5: @Composable() (androidx.compose.foundation.layout.ColumnScope.() -> Unit) =
      @Composable {
    // The 40dp padding on every side keeps the placeholder away from its container's edges, and
    // the children stack from the top and are centered horizontally.
    Column(
        modifier = Modifier.fillMaxWidth().padding(40.dp), verticalArrangement =
        Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // A null content description marks this icon as decorative, so accessibility services skip
      // it.
      Icon(
          imageVector = Icons.Default.PersonAdd, contentDescription = null, modifier =
          Modifier.size(64.dp),
          tint = DesignSystem.textSecondary
      )
      Spacer(modifier = Modifier.height(16.dp))
      Text(
          text = "还没有邀请记录", color = DesignSystem.textSecondary, fontSize = 16.sp,
          fontWeight = FontWeight.Medium, fontFamily = professionalFont
      )
      Spacer(modifier = Modifier.height(8.dp))
      // TextAlign.Center is still needed because the column only centers the text's box, while
      // this setting centers each wrapped line within that box.
      Text(
          text = "快去邀请好友一起使用星桥学苑吧！", color = DesignSystem.textTertiary, fontSize = 14.sp,
          fontFamily = professionalFont, textAlign = TextAlign.Center
      )
    }
  }
}
