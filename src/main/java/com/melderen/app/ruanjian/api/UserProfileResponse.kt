/*
 * Pairs a status code and message with a nullable UserProfile payload.
 */
package com.melderen.app.ruanjian.api

data class UserProfileResponse(
    val code: Int,
    val message: String,
    val data: UserProfile?
)
