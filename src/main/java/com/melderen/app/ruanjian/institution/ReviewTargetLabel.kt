/*
 * Shows a small label naming what a review is about, taking both its text and its color from the
 * review's targetType. Institution and institution-teacher reviews get their own wording and
 * color. Any other type falls back to a generic label in the secondary text color.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.ReviewManagementDatabase
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 评价目标类型标签
 */
@Composable
internal fun ReviewTargetLabel(review: ReviewManagementDatabase.UnifiedReviewRecord) {
    val targetText = when (review.targetType) {
        ReviewManagementDatabase.ReviewTargetType.INSTITUTION -> "机构评价"
        // Only the teacher case uses targetName, so a teacher review shows the prefix followed by
        // that name.
        ReviewManagementDatabase.ReviewTargetType.INSTITUTION_TEACHER -> "教师评价: ${review.targetName}"
        else -> "其他评价"
    }
    
    Text(
        text = targetText,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = when (review.targetType) {
            // This when must cover the same cases as the text when above, so each label keeps its
            // matching color.
            ReviewManagementDatabase.ReviewTargetType.INSTITUTION -> DesignSystem.primaryOrange
            ReviewManagementDatabase.ReviewTargetType.INSTITUTION_TEACHER -> DesignSystem.secondaryBlue
            else -> DesignSystem.textSecondary
        },
        fontSize = 12.sp,
        fontFamily = professionalFont
    )
}
