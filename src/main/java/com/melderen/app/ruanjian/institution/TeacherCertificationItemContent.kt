/*
 * Renders one lazy-list row as a TeacherCertificationCard whose detail action writes that row's
 * record into the shared selectedTeacher state and then sets showTeacherDetail.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class TeacherCertificationItemContent(
    private val items: List<InstitutionTeacherRecord>,
    private val selectedTeacher: MutableState<InstitutionTeacherRecord?>,
    private val showTeacherDetail: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            // An index outside items throws IndexOutOfBoundsException.
            val teacher = items[index]
            // A new TeacherDetailOpenAction is built on each recomposition, unlike the remembered
            // action in AddTeacherEmptyStateContent.
            TeacherCertificationCard(
                teacher = teacher,
                onOpenDetail = TeacherDetailOpenAction(
                    teacher = teacher,
                    selectedTeacher = selectedTeacher,
                    showTeacherDetail = showTeacherDetail
                )
            )
        }
    }
}
