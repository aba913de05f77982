/*
 * Handles a tap on an institution. A logged-in parent is taken into a chat with it, and anyone
 * else gets the login prompt. The chat goes through MessageStorage's conversation call, which
 * passes the institution's id, name and logo in the teacher fields.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Institution
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.MessageStorage

internal class InstitutionClickAction(
    private val isLoggedIn: MutableState<Boolean>,
    private val currentParent: MutableState<Parent?>,
    private val selectedInstitution: MutableState<com.melderen.app.ruanjian.data.Institution?>,
    private val currentChatInstitutionId: MutableState<String?>,
    private val currentPage: MutableState<String>,
    private val loginDefaultRole: MutableState<String>,
    private val showLoginModal: MutableState<Boolean>
) : (Institution) -> Unit {
    override fun invoke(institution: Institution) {
        // Both checks must pass. A login with no current parent still leads to the login prompt.
        if (isLoggedIn.value && currentParent.value != null) {
            MessageStorage.getOrCreateConversation(
                teacherId = institution.id,
                teacherName = institution.name,
                teacherAvatar = institution.logoResId.toString()
            )
            // The institution detail selection is dropped and the chat id is recorded before the
            // page is set to messages.
            selectedInstitution.value = null
            currentChatInstitutionId.value = institution.id
            currentPage.value = "messages"
        } else {
            // The login prompt opens with the parent role preselected.
            loginDefaultRole.value = "家长"
            showLoginModal.value = true
        }
    }
}
