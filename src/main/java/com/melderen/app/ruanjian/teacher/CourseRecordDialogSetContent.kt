/*
 * Writes each new string it receives into the shared content state, replacing the old value.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class CourseRecordDialogSetContent(
    private val content: MutableState<String>,
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        content.value = it
    }
}
