/*
 * Stores a new Calendar set to date's instant as the selection, keeping it separate from the
 * original object.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

import java.util.Calendar

private class TeacherScheduleDateAction(
    private val date: Calendar,
    private val selectedDate: MutableState<Calendar>,
) : Function0<Unit> {
    override fun invoke() {
        selectedDate.value = Calendar.getInstance().apply {
            time = date.time
        }
    }
}
