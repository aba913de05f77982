/*
 * A no-argument click handler that, when invoked, passes the announcement captured at construction
 * to the announcement callback.
 */
package com.melderen.app.ruanjian.teacher

import com.melderen.app.ruanjian.data.PlatformAnnouncement

internal class OpenAnnouncementAction(
    private val onAnnouncementClick: (PlatformAnnouncement) -> Unit,
    private val announcement: PlatformAnnouncement
) : () -> Unit {
    override operator fun invoke() {
        onAnnouncementClick(announcement)
    }
}
