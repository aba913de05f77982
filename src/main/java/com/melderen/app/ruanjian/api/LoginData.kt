/*
 * Holds the signed-in user's identity, role, optional nickname and avatar, plus access and refresh
 * tokens.
 */
package com.melderen.app.ruanjian.api

data class LoginData(
    val userId: String,
    val phone: String,
    val role: String,
    val nickname: String?,
    val avatar: String?,
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long
)
