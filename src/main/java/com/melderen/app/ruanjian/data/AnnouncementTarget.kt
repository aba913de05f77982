/*
 * Audiences an announcement can target, each with a Chinese display label.
 */
package com.melderen.app.ruanjian.data

/**
 * 公告目标用户
 */
enum class AnnouncementTarget(val displayName: String) {
    TEACHERS("教师"),
    PARENTS("家长"),
    INSTITUTIONS("机构")
}
