/*
 * Enumerates nine administrator permissions, each holding just a Chinese display label; reordering
 * entries changes their ordinal values.
 */
package com.melderen.app.ruanjian.admin

// 权限枚举
enum class Permission(val displayName: String) {
    USER_MANAGEMENT("用户管理"),
    TEACHER_REVIEW("教师审核"),
    INSTITUTION_REVIEW("机构审核"),
    CONTENT_MANAGEMENT("内容管理"),
    SYSTEM_SETTINGS("系统设置"),
    DATA_EXPORT("数据导出"),
    ANNOUNCEMENT_MANAGEMENT("公告管理"),
    REVIEW_MANAGEMENT("评价管理"),
    SORTING_MANAGEMENT("排序管理")
}
