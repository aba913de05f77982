package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Lambda 2: Tab 內容 Composable
 * 渲染所有 Tab
 */
private class TabsContent(
  private val tabs: List<String>,
  private val selectedTab: Int,
  private val onTabChange: (Int) -> Unit
) : (androidx.compose.runtime.Composer, Int) -> Unit {
  override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
    val composer = p1
    val realChanged = p2
    if ((realChanged and 0xb) != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
          1516131647,
          realChanged, -1,
          "com.melderen.app.ruanjian.institution.InstitutionMessagesList.<anonymous>.<anonymous>.<anonymous>" +
              " (InstitutionChatSystem.kt:328)")
      }
      // Each iteration opens its own replaceable group, which keeps the remembered click action
      // tied to that tab's position.
      tabs.forEachIndexed(action = { index, title ->
        val selected = selectedTab == index
        composer.startReplaceableGroup(1758804647)
        val invalid = composer.changedInstance(onTabChange) or composer.changed(index)
        var tmp = composer.rememberedValue()
        if (invalid || tmp === Composer.Companion.Empty) {
          // The action is rebuilt when onTabChange or index changes, or on first composition;
          // otherwise the remembered instance is reused, so Tab does not see a new onClick on
          // every recomposition.
          tmp = TabSelectAction(onTabChange, index)
          composer.updateRememberedValue(tmp)
        }
        val onClick = tmp as () -> Unit
        composer.endReplaceableGroup()
        Tab(
          selected = selected,
          onClick = onClick,
          modifier = Modifier,
          enabled = true,
          text = composableLambda(composer, -1602022773, true, TabLabel(selectedTab, index, title)),
          icon = null,
          selectedContentColor = Color.Unspecified,
          unselectedContentColor = Color.Unspecified,
          interactionSource = null,
          `$composer` = composer, `$changed` = 0x6000, `$default` = 0x1ec)
      })
      // An empty tabs list emits no Tab at all, but tracing still opens and closes normally.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
