/*
 * Opens a message session with the selected demand's parent, makes that parent the current chat,
 * closes the demand detail and switches to the messages page.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.StudentDemand

internal class ContactDemandParentAction(
    private val selectedDemand: MutableState<StudentDemand?>,
    private val currentChatParentId: MutableState<String?>,
    private val showDemandDetail: MutableState<Boolean>,
    private val currentPage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // If no demand is selected, the session and chat parent are skipped, but the rest still
        // runs.
        selectedDemand.value?.let { demand ->
            TeacherMessageData.createSessionWithParent(demand.parentId, demand.parentName, "")
            currentChatParentId.value = demand.parentId
        }
        showDemandDetail.value = false
        selectedDemand.value = null
        currentPage.value = "messages"
    }
}
