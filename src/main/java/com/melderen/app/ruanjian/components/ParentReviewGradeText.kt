/*
 * Draws one small green label that puts a review's childGrade after a fixed Chinese caption.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Child grade label shown on a parent review.
 */
internal class ParentReviewGradeText(
    private val review: ParentReview
) {
    @Composable
    fun Content() {
        // The grade is inserted by string template, so whatever its toString gives appears after
        // the caption; light padding keeps the 10sp text off its neighbours.
        Text(
            text = "孩子年级：${review.childGrade}",
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = DesignSystem.accentGreen,
            fontSize = 10.sp
        )
    }
}
