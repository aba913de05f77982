/*
 * Holds one published activity as an immutable value; publisher and participant cap may be null,
 * and the participant count defaults to zero.
 */
package com.melderen.app.ruanjian.data

data class Activity(
    val id: String,
    val name: String,
    val type: String,
    val date: String,
    val location: String,
    val contact: String,
    val description: String,
    val publishTime: Long,
    val publisherId: String? = null,
    val participantCount: Int = 0,
    val maxParticipants: Int? = null
)
