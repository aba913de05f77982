/*
 * Binds one announcement to a click callback, so calling this no-argument function passes that
 * announcement on.
 */
package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.data.PlatformAnnouncement

/**
 * 公告卡片點擊 Lambda
 */
private class AnnouncementClickAction(
  private val onAnnouncementClick: (PlatformAnnouncement) -> Unit,
  private val announcement: PlatformAnnouncement
) : () -> Unit {
  override fun invoke() {
    onAnnouncementClick(announcement)
  }
}
