/*
 * An announcement callback that ignores its argument and returns Unit, so nothing changes.
 */
package com.melderen.app.ruanjian.teacher

import com.melderen.app.ruanjian.data.PlatformAnnouncement

internal object TeacherMessagesScreenNoOpAnnouncement : (PlatformAnnouncement) -> Unit {
    override fun invoke(announcement: PlatformAnnouncement) = Unit
}
