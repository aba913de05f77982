/*
 * Shows the prompt "输入消息..." ("enter a message...") in DesignSystem.textSecondary, the theme's
 * secondary text colour.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal object ComposableSingletonsTeacherHomeScreensKt86 {
    @Composable
    operator fun invoke() {
        Text(
            text = "输入消息...",
            color = DesignSystem.textSecondary
        )
    }
}
