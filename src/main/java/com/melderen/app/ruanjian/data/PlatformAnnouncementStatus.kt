/*
 * Two publishing states, each carrying a Chinese label for display.
 */
package com.melderen.app.ruanjian.data

enum class PlatformAnnouncementStatus(val displayName: String) {
    DRAFT("草稿"),
    PUBLISHED("已发布")
}
