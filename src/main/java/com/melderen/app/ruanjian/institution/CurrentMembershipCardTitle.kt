/*
 * Renders the heading text for a membership card: the held level is mapped to its Chinese label
 * and drawn bold in the app's professional font.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal class CurrentMembershipCardTitle(
    private val currentLevel: UnifiedMembershipLevel,
) {
    @Composable
    operator fun invoke() {
        // The when has no else branch, so it must name every level; adding a level means adding
        // its label here.
        Text(
            text = when (currentLevel) {
                UnifiedMembershipLevel.FREE -> "免费版"
                UnifiedMembershipLevel.BASIC -> "基础会员"
                UnifiedMembershipLevel.JUNIOR -> "初级会员"
                UnifiedMembershipLevel.INTERMEDIATE -> "中级会员"
                UnifiedMembershipLevel.SENIOR -> "高级会员"
                UnifiedMembershipLevel.VIP -> "至尊会员"
            },
            fontWeight = FontWeight.Bold,
            fontFamily = professionalFont,
        )
    }
}
