/*
 * The four user roles, each carrying a display label in Chinese.
 */
package com.melderen.app.ruanjian.core

/**
 * 用户角色枚举
 */
enum class UserRole(val displayName: String) {
    PARENT("家长"),
    TEACHER("教师"),
    INSTITUTION("机构"),
    ADMIN("管理员")
}
