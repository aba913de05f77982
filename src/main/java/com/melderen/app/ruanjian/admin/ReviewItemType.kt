/*
 * Names the two pending-review item kinds: teacher or institution.
 */
package com.melderen.app.ruanjian.admin

// 待审核项目类型
enum class ReviewItemType {
    TEACHER,
    INSTITUTION
}
