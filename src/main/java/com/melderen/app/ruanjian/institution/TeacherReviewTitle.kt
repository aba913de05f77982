/*
 * Shows a title followed by the count of the given reviews.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.ReviewManagementDatabase

/**
 * 教师评价标题
 */
@Composable
internal fun TeacherTabContent(teacherReviews: List<ReviewManagementDatabase.UnifiedReviewRecord>) {
    // An empty list shows a count of 0.
    Text(text = "教师评价 (${teacherReviews.size})")
}
