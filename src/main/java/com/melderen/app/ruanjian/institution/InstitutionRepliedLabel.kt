/*
 * Composable tab label for replied institution reviews, showing the fixed caption plus the list's
 * size; an empty list shows (0).
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.ReviewManagementDatabase

internal class InstitutionRepliedLabel(
    private val institutionRepliedReviews: List<ReviewManagementDatabase.UnifiedReviewRecord>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "已回复 (${institutionRepliedReviews.size})")
    }
}
