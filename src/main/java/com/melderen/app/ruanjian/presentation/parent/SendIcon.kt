/*
 * Send icon whose tint follows the current input: orange when getMessageText yields non-blank
 * text, otherwise the secondary text colour.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/** 发送图标（根据输入状态变色） */
@Composable
fun SendIcon(messageText: MutableState<String>) {
    // Whitespace-only input counts as blank and keeps the secondary tint.
    Icon(
        Icons.AutoMirrored.Filled.Send,
        contentDescription = "发送",
        tint = if (getMessageText(messageText).isNotBlank()) DesignSystem.primaryOrange else DesignSystem.textSecondary
    )
}
