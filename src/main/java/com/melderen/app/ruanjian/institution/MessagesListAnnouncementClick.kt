package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.data.PlatformAnnouncement

/**
 * 公告卡片點擊處理器
 */
internal object MessagesListAnnouncementClick : (PlatformAnnouncement) -> Unit { override fun invoke(it: PlatformAnnouncement): Unit {} }
