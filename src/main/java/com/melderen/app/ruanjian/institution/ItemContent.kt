package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class ItemContent(
  private val items: List<InstitutionChatSession>,
  private val onChatClick: (String) -> Unit
) : Function4<LazyItemScope, Int, androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(p1: LazyItemScope, p2: Int, p3: androidx.compose.runtime.Composer, p4: Int) {
    val `$this$items` = p1
    val index = p2
    val composer = p3
    var `$dirty` = p4
    sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
    // When the caller has not settled the scope's bit group (0xe), it is filled in: 0x4 if the
    // scope changed, 0x2 if it did not.
    if (((0x0 xor 0xe) and `$dirty`) == 0) {
      `$dirty` = `$dirty` or if (composer.changed(`$this$items`)) 0x4 else 0x2
    }
    // The index bit group (0x70) is resolved the same way: 0x20 if the index changed, 0x10 if it
    // did not.
    if (((0x0 xor 0x70) and `$dirty`) == 0) {
      `$dirty` = `$dirty` or if (composer.changed(index)) 0x20 else 0x10
    }
    // Skipping happens only when both the scope and the index are reported unchanged (masked bits
    // equal 0x92) and the composer allows skipping.
    if (((`$dirty` and 0x2db) xor 0x92) != 0 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
          -632812321, `$dirty`, -1,
          "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
      }
      // The session is read from the captured list by position, so index must stay within items.
      val session = items.get(index)
      // A new click action is built on every run of this body, each bound to the session at this
      // row.
      InstitutionChatSessionItem(session, SessionClickAction(onChatClick, session), composer, 0x8)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
