/*
 * Writes each new string it receives into the shared duration state, replacing the old value.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class CourseRecordDialogSetDuration(
    private val duration: MutableState<String>,
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        duration.value = it
    }
}
