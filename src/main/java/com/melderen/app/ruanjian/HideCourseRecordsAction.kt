/*
 * Hides the course records page by setting its shared visibility state to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 隐藏课程记录页面
 */
class HideCourseRecordsAction(private val showCourseRecords: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCourseRecords.value = false
    }
}
