/*
 * Acts as a () -> Unit callback that shows course records by passing true to its shared visibility
 * state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenCourseRecords(
    private val showCourseRecords: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowCourseRecords(showCourseRecords, true)
    }
}
