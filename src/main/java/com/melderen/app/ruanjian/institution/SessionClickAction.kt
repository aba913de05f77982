/*
 * Holds one chat session and, when invoked, reports its parentId to onChatClick.
 */
package com.melderen.app.ruanjian.institution

/**
 * 用於對話列表項點擊
 */
internal class SessionClickAction(
  private val onChatClick: (String) -> Unit,
  private val session: InstitutionChatSession
) : () -> Unit {
  override fun invoke() {
    onChatClick(session.parentId)
  }
}
