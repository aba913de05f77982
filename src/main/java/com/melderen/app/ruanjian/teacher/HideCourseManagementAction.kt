/*
 * Callback that closes the course management view by setting its flag to false.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class HideCourseManagementAction(private val showCourseManagement: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCourseManagement.value = false
    }
}
