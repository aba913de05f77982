/*
 * Draws a subject name as small blue text with padding, for use inside a card's column content.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 推荐科目卡片中的科目文字
 */
@Composable
internal fun ColumnScope.SubjectLabel(subject: String) {
    // Padding is 8dp horizontally and 4dp vertically, so the card fits closely around the text.
    // The text uses the same blue as the card's tint, at full strength.
    Text(
        text = subject,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = DesignSystem.primaryBlue,
        fontSize = 12.sp,
        fontFamily = professionalFont
    )
}
