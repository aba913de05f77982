/*
 * Draws the top bar's navigation icon. When showBackButton is true, it shows an arrow-back button
 * that calls onBack; otherwise it draws nothing.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * InstitutionChatListScreen 中的导航图标。
 * 当 showBackButton=true 时显示返回按钮，否则不显示。
 */
internal class InstitutionChatListBackButton(
    private val showBackButton: Boolean,
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // When this is false, no composable is emitted, so the icon slot stays empty.
        if (showBackButton) {
            IconButton(onClick = onBack) {
                // The AutoMirrored arrow flips to point the other way in right-to-left layouts.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回",
                    tint = DesignSystem.textPrimary
                )
            }
        }
    }
}
