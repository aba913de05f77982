/*
 * Saves the student through StudentManagementService.addStudentSimple and appends the returned
 * record to the list state only on a Success result.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.core.data.DataManager
import com.melderen.app.ruanjian.data.EnhancedStudent
import com.melderen.app.ruanjian.data.StudentManagementService

internal suspend fun addStudentAndAppend(
    student: EnhancedStudent,
    studentsDelegate: MutableState<List<EnhancedStudent>>
) {
    val result = StudentManagementService.addStudentSimple(student)
    if (result is DataManager.ApiResult.Success) {
        // A new list is assigned rather than changed in place, so the state records a write and
        // readers recompose.
        studentsDelegate.value = studentsDelegate.value + result.data
    }
}
