/*
 * Describes one platform announcement with its target audiences, publishing state, publisher and
 * view count.
 */
package com.melderen.app.ruanjian.data

import java.util.Date

/**
 * publishTime may be null, while createTime defaults to the moment of construction and viewCount
 * starts at zero.
 */
data class PlatformAnnouncement(
    val id: String,
    val title: String,
    val content: String,
    val targetAudience: Set<AnnouncementTarget>, // 目标受众
    val status: PlatformAnnouncementStatus,
    val publishTime: Date?,
    val publisherId: String,
    val publisherName: String,
    val viewCount: Int = 0,
    val createTime: Date = Date()
)
