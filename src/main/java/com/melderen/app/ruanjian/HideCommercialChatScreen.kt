/*
 * Callback object that passes its held commercial-chat flag and false to
 * setShowCommercialChatScreen whenever invoked.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class HideCommercialChatScreen(
    private val showCommercialChatScreen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowCommercialChatScreen(showCommercialChatScreen, false)
    }
}
