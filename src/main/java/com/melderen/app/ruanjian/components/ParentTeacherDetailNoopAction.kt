package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.Teacher

/**
 * A no-op lambda that satisfies a `(Teacher) -> Unit` parameter.
 */
internal object ParentTeacherDetailNoopAction : (Teacher) -> Unit {
    /**
     * Ignores the teacher it is given, so selecting a teacher here opens nothing.
     */
    override fun invoke(teacher: Teacher) {}
}
