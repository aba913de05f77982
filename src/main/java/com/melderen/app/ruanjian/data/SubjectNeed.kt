/*
 * Immutable value pairing a subject and level with a priority and description.
 */
package com.melderen.app.ruanjian.data

data class SubjectNeed(
    val subject: String,
    val level: String,
    val priority: Int,
    val description: String
)
