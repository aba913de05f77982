/*
 * Announcement callback that ignores its argument and does nothing; one shared object.
 */
package com.melderen.app.ruanjian.presentation.parent

import com.melderen.app.ruanjian.data.PlatformAnnouncement

private object AnnouncementsTabNoOpClick : (PlatformAnnouncement) -> Unit {
    override fun invoke(it: PlatformAnnouncement) {}
}
