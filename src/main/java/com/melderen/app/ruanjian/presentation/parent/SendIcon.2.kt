package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Send icon whose tint reflects the input: orange when the text has non-whitespace content,
 * secondary grey when it is empty or blank.
 */
private class SendIcon(
    private val messageText: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = "发送",
            tint = if (messageText.value.isNotBlank()) {
                DesignSystem.primaryOrange
            } else {
                DesignSystem.textSecondary
            }
        )
    }
}
