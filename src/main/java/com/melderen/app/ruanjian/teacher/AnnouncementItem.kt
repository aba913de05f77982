/*
 * Draws the list entry at an index as an announcement card, and tapping the card hands that same
 * announcement to the click callback.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.data.PlatformAnnouncement

internal class AnnouncementItem(
    private val items: List<Any?>,
    private val onAnnouncementClick: (PlatformAnnouncement) -> Unit
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Throws ClassCastException if the entry is not a PlatformAnnouncement.
        val announcement = items[index] as PlatformAnnouncement
        TeacherPlatformAnnouncementCard(
            announcement = announcement,
            onClick = OpenAnnouncementAction(onAnnouncementClick, announcement)
        )
    }
}
