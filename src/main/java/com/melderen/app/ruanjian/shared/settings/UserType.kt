/*
 * Lists the three user kinds that shared settings code distinguishes.
 */
package com.melderen.app.ruanjian.shared.settings

/**
 * 用户类型定义
 */
enum class UserType {
    PARENT,
    TEACHER,
    INSTITUTION
}
