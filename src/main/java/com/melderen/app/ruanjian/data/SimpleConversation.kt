/*
 * Immutable conversation record of four strings; generated equality compares every field.
 */
package com.melderen.app.ruanjian.data

data class SimpleConversation(
    val id: String,
    val name: String,
    val lastMessage: String,
    val time: String
)
