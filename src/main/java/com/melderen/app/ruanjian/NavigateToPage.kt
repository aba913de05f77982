/*
 * Acts as a (String) -> Unit callback for bottom navigation. It closes the message screen and
 * clears the message, chat and selection states before storing the new page name and logging the
 * switch. Because every shared state is held by the caller and passed in, the new page never
 * inherits a previous teacher or institution selection.
 */
package com.melderen.app.ruanjian

import android.util.Log

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.Institution
import com.melderen.app.ruanjian.data.Teacher

internal class NavigateToPage(
    private val showMessageScreen: MutableState<Boolean>,
    private val currentMessageTeacherId: MutableState<String?>,
    private val currentChatInstitutionId: MutableState<String?>,
    private val selectedTeacher: MutableState<Teacher?>,
    private val selectedInstitution: MutableState<Institution?>,
    private val currentPage: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(newPage: String) {
        // 重置所有内部页面状态，确保从底部导航切换时完全清空之前的状态
        setShowMessageScreen(showMessageScreen, false)
        setCurrentMessageTeacherId(currentMessageTeacherId, null)
        setCurrentChatInstitutionId(currentChatInstitutionId, null)
        setSelectedTeacher(selectedTeacher, null)
        setSelectedInstitution(selectedInstitution, null)
        // The page is stored after the clears, so navigating to the page already shown still wipes
        // the selections.
        setCurrentPage(currentPage, newPage)
        Log.d("FenlarixEducation", "底部导航切换到: $newPage, 状态已重置")
    }
}
