/*
 * When invoked, sets the record type held in the shared state to MANUAL.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class CourseRecordDialogSetManual(
    private val recordType: MutableState<RecordType>,
) : Function0<Unit> {
    override operator fun invoke() {
        recordType.value = RecordType.MANUAL
    }
}
