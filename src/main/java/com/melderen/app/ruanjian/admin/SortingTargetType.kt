/*
 * Sorting target kinds; the sole entry, TEACHER, is labelled independent teacher.
 */
package com.melderen.app.ruanjian.admin

enum class SortingTargetType(val displayName: String) {
    TEACHER("独立教师")
}
