/*
 * Writes each new string it receives into the shared feedback state, replacing the old value.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class CourseRecordDialogSetFeedback(
    private val feedback: MutableState<String>,
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        feedback.value = it
    }
}
