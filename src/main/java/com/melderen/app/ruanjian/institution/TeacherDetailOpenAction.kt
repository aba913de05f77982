/*
 * Click action bound to one teacher record; it stores that record as the selection before raising
 * the flag that shows the detail.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class TeacherDetailOpenAction(
    private val teacher: InstitutionTeacherRecord,
    private val selectedTeacher: MutableState<InstitutionTeacherRecord?>,
    private val showTeacherDetail: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedTeacher.value = teacher
        showTeacherDetail.value = true
    }
}
