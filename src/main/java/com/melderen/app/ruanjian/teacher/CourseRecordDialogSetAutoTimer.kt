/*
 * When invoked, sets the record type held in the shared state to AUTO_TIMER.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class CourseRecordDialogSetAutoTimer(
    private val recordType: MutableState<RecordType>,
) : Function0<Unit> {
    override operator fun invoke() {
        recordType.value = RecordType.AUTO_TIMER
    }
}
