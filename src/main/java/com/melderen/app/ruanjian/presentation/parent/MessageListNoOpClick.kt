/*
 * Announcement callback that ignores the announcement passed in and does nothing.
 */
package com.melderen.app.ruanjian.presentation.parent

import com.melderen.app.ruanjian.data.PlatformAnnouncement

private object MessageListNoOpClick : (PlatformAnnouncement) -> Unit {
    override fun invoke(it: PlatformAnnouncement) {}
}
