/*
 * Immutable message record whose time is a Long timestamp, not a string.
 */
package com.melderen.app.ruanjian.data

data class SimpleMessage(
    val id: String,
    val content: String,
    val senderId: String,
    val timestamp: Long
)
