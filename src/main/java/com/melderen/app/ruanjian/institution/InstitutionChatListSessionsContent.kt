/*
 * Fills a lazy list with one row per session. Tapping a row passes that session's parent id to
 * onSelectChat.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * InstitutionChatListScreen 中 LazyColumn 的内容：每个会话一项，点击时选中对应家长的会话。
 */
internal class InstitutionChatListSessionsContent(
    private val sessions: List<InstitutionChatSession>,
    private val onSelectChat: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // No key is given, so rows are tracked by their position in the list.
        lazyListScope.items(sessions) { session ->
            InstitutionChatSessionItem(
                session = session,
                onClick = { onSelectChat(session.parentId) }
            )
        }
    }
}
