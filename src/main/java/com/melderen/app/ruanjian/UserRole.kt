/*
 * Defines four user roles, each carrying a Chinese label in displayName.
 */
package com.melderen.app.ruanjian

enum class UserRole(val displayName: String) {
    PARENT("家长"),
    TEACHER("教师"),
    INSTITUTION("机构"),
    ADMIN("管理员")
}
