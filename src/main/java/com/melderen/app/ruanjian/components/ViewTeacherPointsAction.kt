/*
 * Unlocks a teacher's contact through the points route: the result of
 * TeacherViewRecords.viewTeacherWithPoints is passed to handleViewResult together with a success
 * step and a long-toast message callback.
 */
package com.melderen.app.ruanjian.components

import android.content.Context

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.data.TeacherViewRecords

internal class ViewTeacherPointsAction(
    private val parent: Parent,
    private val teacher: Teacher,
    private val context: Context,
    private val onNavigateToMessage: (Teacher) -> Unit,
    private val refreshTrigger: MutableState<Int>,
    private val currentTab: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Unlike the membership route, every result, Success included, goes to handleViewResult,
        // and the success work is packaged as ViewTeacherPointsSuccessAction and passed in as a
        // callback.
        handleViewResult(
            TeacherViewRecords.viewTeacherWithPoints(
                parent.id,
                teacher.id,
                5
            ),
            context,
            ViewTeacherPointsSuccessAction(
                teacher = teacher,
                onNavigateToMessage = onNavigateToMessage,
                refreshTrigger = refreshTrigger,
                currentTab = currentTab
            ),
            ToastMessageAlt(context)
        )
    }
}
