/*
 * Callback object that passes its held chat-institution state and null to
 * setCurrentChatInstitutionId whenever invoked.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class ClearChatInstitution(
    private val currentChatInstitutionId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        setCurrentChatInstitutionId(currentChatInstitutionId, null)
    }
}
