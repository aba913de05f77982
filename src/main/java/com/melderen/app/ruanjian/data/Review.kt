/*
 * Holds one rating and text left about a target, identified by targetId together with targetType.
 */
package com.melderen.app.ruanjian.data

/**
 * reviewerAvatar may be null, and tags default to an empty list.
 */
data class Review(
    val id: String,
    val reviewerName: String,
    val reviewerAvatar: Int?,
    val rating: Float,
    val content: String,
    val time: String,
    val targetId: String,
    val targetType: String,
    val tags: List<String> = emptyList() // 标签
)
