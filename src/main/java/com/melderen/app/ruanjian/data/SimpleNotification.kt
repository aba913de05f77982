/*
 * Immutable notification record; generated equals and copy cover all four string fields.
 */
package com.melderen.app.ruanjian.data

data class SimpleNotification(
    val id: String,
    val title: String,
    val content: String,
    val time: String
)
