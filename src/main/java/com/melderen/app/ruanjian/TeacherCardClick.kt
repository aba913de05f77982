/*
 * Holds one teacher and passes it to the click handler each time it is invoked.
 */
package com.melderen.app.ruanjian

import com.melderen.app.ruanjian.data.Teacher

/**
 * 点击教师卡片时回调当前教师
 */
internal class TeacherCardClick(
    private val onTeacherClick: (Teacher) -> Unit,
    private val teacher: Teacher
) : () -> Unit {
    override fun invoke() {
        onTeacherClick(teacher)
    }
}
