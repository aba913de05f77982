/*
 * Unlocks a teacher's contact through the parent's membership by asking TeacherViewRecords for a
 * view result using the membership level. On success it refreshes, switches the shared tab,
 * ensures a conversation exists, navigates, and shows a confirmation toast; any other result is
 * passed to handleViewResult.
 */
package com.melderen.app.ruanjian.components

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.data.TeacherViewRecords
import com.melderen.app.ruanjian.data.ViewResult
import com.melderen.app.ruanjian.data.MessageStorage

internal class ViewTeacherAction(
    private val parent: Parent,
    private val teacher: Teacher,
    private val onNavigateToMessage: (Teacher) -> Unit,
    private val context: Context,
    private val refreshTrigger: MutableState<Int>,
    private val currentTab: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val result = TeacherViewRecords.viewTeacherWithMembership(
            parent.id,
            teacher.id,
            parent.membershipLevel
        )
        // Only Success takes the direct path here; every other result goes to handleViewResult
        // with NoopAction as the success step and a long-toast message callback.
        if (result is ViewResult.Success) {
            // The counter is incremented first so that state readers recompose, and then the
            // shared tab is set to the detail tab value.
            refreshTrigger.value++
            currentTab.value = "详情"
            // The conversation is created before navigating, using the same fallback avatar name
            // as the other message actions.
            MessageStorage.getOrCreateConversation(
                teacher.id,
                teacher.name,
                teacher.avatar ?: "teacher_avatar_1"
            )
            onNavigateToMessage(teacher)
            Toast.makeText(context, "已通过会员权限解锁联系方式", Toast.LENGTH_LONG).show()
        } else {
            handleViewResult(result, context, NoopAction, ToastResultMessage(context))
        }
    }
}
