/*
 * Describes a user account; nickname, avatar, realName and email may be null, while the other
 * fields are always present.
 */
package com.melderen.app.ruanjian.api

data class UserProfile(
    val userId: String,
    val phone: String,
    val role: String,
    val nickname: String?,
    val avatar: String?,
    val realName: String?,
    val email: String?,
    val createTime: Long,
    val lastLoginTime: Long,
    val status: Int
)
