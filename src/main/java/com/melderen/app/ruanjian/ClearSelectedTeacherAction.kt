/*
 * Clears the shared selected-teacher state, setting it to null so that no teacher is selected.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Teacher

internal class ClearSelectedTeacherAction(
    private val selectedTeacher: MutableState<Teacher?>
) : () -> Unit {
    override fun invoke() {
        selectedTeacher.value = null
    }
}
