package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Lambda 3: Tab 標籤 Composable
 * 依選中狀態改變字重和顏色
 */
private class TabLabel(
  private val selectedTab: Int,
  private val index: Int,
  private val title: String
) : (androidx.compose.runtime.Composer, Int) -> Unit {
  override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
    val composer = p1
    val realChanged = p2
    // Same skip rule as the other content lambdas: the label is re-emitted only when the change
    // bits differ from 0x2 or the composer cannot skip.
    if ((realChanged and 0xb) != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
          -1602022773,
          realChanged, -1,
          "com.melderen.app.ruanjian.institution.InstitutionMessagesList.<anonymous>.<anonymous>.<anonymous>.<anonymous>" +
              ".<anonymous> (InstitutionChatSystem.kt:333)")
      }
      // Selection is decided by comparing selectedTab with this tab's index. A selectedTab outside
      // the list range highlights no tab, shows every title in textSecondary at normal weight, and
      // throws nothing.
      Text(
        text = title,
        modifier = Modifier,
        color = if (selectedTab == index) DesignSystem.primaryOrange else DesignSystem.textSecondary,
        fontSize = TextUnit.Unspecified,
        fontStyle = null,
        fontWeight = if (selectedTab == index) FontWeight.Bold else FontWeight.Normal,
        fontFamily = null,
        letterSpacing = TextUnit.Unspecified,
        textDecoration = null,
        textAlign = null,
        lineHeight = TextUnit.Unspecified,
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = 0x7fffffff,
        minLines = 1,
        onTextLayout = null,
        style = null,
        `$composer` = composer, `$changed` = 0, `$changed1` = 0, `$default` = 0x1ffda)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // The selection colour and weight are fixed when this object is built, so a new selectedTab
      // takes effect only through a new TabLabel.
      composer.skipToGroupEnd()
    }
  }
}
