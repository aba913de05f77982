/*
 * Draws the send icon, tinted by whether the current input holds any non-whitespace text.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Send button icon content; highlighted while there is text to send.
 */
internal class TeacherChatSendIcon(
    private val messageText: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading messageText.value here makes the icon recompose on each text change, so the tint
        // follows typing.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = "发送",
            tint = if (messageText.value.isNotBlank()) {
                DesignSystem.primaryOrange
            } else {
                // Empty or whitespace-only input, e.g. three spaces, gets the secondary tint.
                DesignSystem.textSecondary
            }
        )
    }
}
