/*
 * Fills a lazy list with either chat sessions or platform announcements, chosen by the tab index,
 * and adds a single empty-state item when the chosen list has no entries. Because the class is a
 * function over LazyListScope, it can be passed where list content is expected.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.melderen.app.ruanjian.data.PlatformAnnouncement

internal class InstitutionMessagesListContent(
    private val selectedTab: Int,
    private val sessions: List<InstitutionChatSession>,
    private val onChatClick: (String) -> Unit,
    private val institutionAnnouncements: State<List<PlatformAnnouncement>>,
    private val onAnnouncementClick: (PlatformAnnouncement) -> Unit,
) : Function1<LazyListScope, Unit> {
    // Tab 0 lists chat sessions, tab 1 lists platform announcements
    override fun invoke(lazyColumnScope: LazyListScope) {
        // Any tab other than 0 or 1 adds no items.
        when (selectedTab) {
            0 -> if (sessions.isEmpty()) {
                lazyColumnScope.item { InstitutionEmptyChatSessions() }
            } else {
                // Each row gets the whole session list plus its index, and a new ItemContent is
                // built per row.
                lazyColumnScope.items(sessions.size) { index -> ItemContent(sessions, onChatClick)(this, index) }
            }
            // Announcements are read from the State's current value each time the list is built.
            1 -> if (institutionAnnouncements.value.isEmpty()) {
                lazyColumnScope.item { InstitutionEmptyAnnouncements() }
            } else {
                lazyColumnScope.items(institutionAnnouncements.value) { announcement ->
                    InstitutionPlatformAnnouncementCard(announcement) { onAnnouncementClick(announcement) }
                }
            }
        }
    }
}
