/*
 * Immutable user profile record, where email, phone and avatar may be null.
 */
package com.melderen.app.ruanjian.auth

data class UserInfo(
    val id: String,
    val name: String,
    val role: String,
    val email: String?,
    val phone: String?,
    val avatar: String?
)
