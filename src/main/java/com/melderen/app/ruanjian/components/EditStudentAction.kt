/*
 * Binds one Student to an edit callback, so invoking it passes that student along.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.Student

internal class EditStudentAction(private val onEditStudent: (Student) -> Unit, private val student: Student) : () -> Unit {
    override fun invoke() {
        onEditStudent(student)
    }
}
