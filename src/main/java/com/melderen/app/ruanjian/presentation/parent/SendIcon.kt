package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/** 发送图标（根据输入状态变色） */
@Composable
private fun SendIcon(messageText: MutableState<String>) {
    // The tint is orange only when the text holds a non-whitespace character; spaces alone keep
    // the secondary color.
    Icon(Icons.AutoMirrored.Filled.Send, "\u53d1\u9001",
        tint = if (messageText.value.isNotBlank()) DesignSystem.primaryOrange
        else DesignSystem.textSecondary)
}
