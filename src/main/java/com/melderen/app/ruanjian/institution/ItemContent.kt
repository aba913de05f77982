/*
 * Renders the session at a lazy-list index as a chat row; tapping it sends that session's parentId
 * to onChatClick.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ItemContent(
  private val items: List<InstitutionChatSession>,
  private val onChatClick: (String) -> Unit
) {
  @Composable
  operator fun invoke(p1: LazyItemScope, p2: Int) {
    val index = p2
    val session = items.get(index)
    InstitutionChatSessionItem(session, SessionClickAction(onChatClick, session))
  }
}
