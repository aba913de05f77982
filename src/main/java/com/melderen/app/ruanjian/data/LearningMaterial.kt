/*
 * Holds one learning item's metadata as an immutable value; several fields default to copies of
 * earlier parameters, so passing those earlier values alone fills them.
 */
package com.melderen.app.ruanjian.data

import java.util.Date

/**
 * Unset grade, fileSize and downloadUrl copy category, size and url; isPremium is false only at
 * FREE; createdAt captures construction time.
 */
data class LearningMaterial(
    val id: String,
    val title: String,
    val description: String,
    val category: String,
    val grade: String = category,
    val subject: String,
    val type: String,
    val size: String,
    val fileSize: String = size,
    val downloadCount: Int,
    val requiredLevel: UnifiedMembershipLevel,
    val isPremium: Boolean = requiredLevel != UnifiedMembershipLevel.FREE, // 基于等级计算
    val url: String,
    val downloadUrl: String = url, // 允许单独设置downloadUrl
    val imageUrl: String = "",
    val uploadDate: String = "",
    val createdAt: Date = Date()
)
