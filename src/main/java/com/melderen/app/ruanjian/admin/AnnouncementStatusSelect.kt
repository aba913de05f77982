/*
 * Binds one fixed status to onStatusChange so that a status option can serve as a plain
 * no-argument click callback.
 */
package com.melderen.app.ruanjian.admin

import com.melderen.app.ruanjian.data.PlatformAnnouncementStatus

internal class AnnouncementStatusSelect(
    private val onStatusChange: (PlatformAnnouncementStatus) -> Unit,
    private val status: PlatformAnnouncementStatus
) : () -> Unit {
    override fun invoke() {
        onStatusChange(status)
    }
}
