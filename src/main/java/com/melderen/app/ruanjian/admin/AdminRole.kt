/*
 * Three admin roles, each paired with a Chinese display name.
 */
package com.melderen.app.ruanjian.admin

// 管理员角色
enum class AdminRole(val displayName: String) {
    SUPER_ADMIN("超级管理员"),
    ADMIN("管理员"),
    MODERATOR("版主")
}
