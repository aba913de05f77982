/*
 * Callback that opens the course management view by setting its flag to true.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowCourseManagementAction(private val showCourseManagement: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCourseManagement.value = true
    }
}
