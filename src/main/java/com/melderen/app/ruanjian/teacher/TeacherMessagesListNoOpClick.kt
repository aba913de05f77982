/*
 * An announcement click handler that does nothing with the announcement it receives.
 */
package com.melderen.app.ruanjian.teacher

import com.melderen.app.ruanjian.data.PlatformAnnouncement

private object TeacherMessagesListNoOpClick : (PlatformAnnouncement) -> Unit {
    override fun invoke(announcement: PlatformAnnouncement) = Unit
}
