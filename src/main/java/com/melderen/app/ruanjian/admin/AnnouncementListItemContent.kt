/*
 * Draws the announcement card for one list index and passes taps to onAnnouncementClick with that
 * same announcement.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.PlatformAnnouncement

class AnnouncementListItemContent(
    private val items: List<Any>,
    private val onAnnouncementClick: (PlatformAnnouncement) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry must be a PlatformAnnouncement, or the cast below throws ClassCastException.
        val item = items[index]
        AnnouncementCard(
            announcement = item as PlatformAnnouncement,
            onClick = { onAnnouncementClick(item) }
        )
    }
}
