/*
 * Zero-argument callback that forwards its stored teacher to the given click handler.
 */
package com.melderen.app.ruanjian

import com.melderen.app.ruanjian.data.Teacher

internal class TeacherDetailClick(
    private val onTeacherClick: (Teacher) -> Unit,
    private val teacher: Teacher
) : () -> Unit {
    override fun invoke() {
        onTeacherClick(teacher)
    }
}
