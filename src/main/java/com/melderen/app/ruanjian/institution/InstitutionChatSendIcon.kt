/*
 * Draws the send button's icon in the design system's orange when the draft has text that is not
 * blank, and in the secondary text color otherwise.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * InstitutionChatDetailScreen 中发送按钮的图标，输入非空时高亮。
 */
internal class InstitutionChatSendIcon(
    private val messageTextState: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = "发送",
            tint = if (messageTextState.value.isNotBlank()) {
                DesignSystem.primaryOrange
            } else {
                DesignSystem.textSecondary
            }
        )
    }
}
