/*
 * Immutable user record; permissions default to an empty list when omitted.
 */
package com.melderen.app.ruanjian

data class CurrentUser(
    val id: String,
    val name: String,
    val role: UserRole,
    val avatar: String,
    val email: String,
    val phone: String,
    val permissions: List<String> = emptyList()
)
