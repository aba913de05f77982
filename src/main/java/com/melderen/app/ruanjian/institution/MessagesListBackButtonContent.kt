package com.melderen.app.ruanjian.institution

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * 返回按鈕（只在 showBackButton = true 時顯示）
 */
private class MessagesListBackButtonContent(
  private val showBackButton: Boolean,
  private val onBack: () -> Unit
) : (androidx.compose.runtime.Composer, Int) -> Unit {
  /**
   * Re-runs the body unless the low change bits equal 0x2 while the composer is skipping, in which
   * case the whole group is skipped.
   */
  override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
    val composer = p1
    val realChanged = p2
    if ((realChanged and 0xb) != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
          940998882,
          realChanged, -1,
          "com.melderen.app.ruanjian.institution.InstitutionMessagesList.<anonymous>.<anonymous>" +
              " (InstitutionChatSystem.kt:303)")
      }
      // When showBackButton is false nothing is emitted, so the slot stays empty instead of
      // leaving an invisible button.
      if (showBackButton) {
        IconButton(
          onClick = onBack,
          modifier = Modifier,
          enabled = true,
          colors = null,
          interactionSource = null,
          content = `ComposableSingletons$InstitutionChatSystemKt`.lambda_2,
          `$composer` = composer, `$changed` = 0x30000, `$default` = 0x1e)
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping keeps the previous output; the button is not rebuilt unless showBackButton or
      // onBack change.
      composer.skipToGroupEnd()
    }
  }
}
