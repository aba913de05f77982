/*
 * Renders the lazy-list row at a given index by drawing the card for that announcement, with a
 * click that passes the same announcement to onAnnouncementClick.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.data.PlatformAnnouncement

internal class AnnouncementsItemContent(
    val items: List<PlatformAnnouncement>,
    val onAnnouncementClick: (PlatformAnnouncement) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val announcement = items[index]
        ParentPlatformAnnouncementCard(announcement, { onAnnouncementClick(announcement) })
    }
}
