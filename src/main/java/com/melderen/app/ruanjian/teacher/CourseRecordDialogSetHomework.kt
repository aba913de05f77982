/*
 * Writes each new string it receives into the shared homework state, replacing the old value.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class CourseRecordDialogSetHomework(
    private val homework: MutableState<String>,
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        homework.value = it
    }
}
