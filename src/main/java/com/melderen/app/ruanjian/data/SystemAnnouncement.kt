/*
 * Immutable announcement record; by default it is not important and has an empty targetUsers list.
 */
package com.melderen.app.ruanjian.data

data class SystemAnnouncement(
    val id: String,
    val title: String,
    val content: String,
    val publishTime: Long,
    val isImportant: Boolean = false,
    val targetUsers: List<String> = emptyList()
)
