/*
 * Composable tab label for institution reviews awaiting a reply, showing the fixed caption plus
 * the list's size, so three records show (3).
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.ReviewManagementDatabase

internal class InstitutionPendingLabel(
    private val institutionPendingReviews: List<ReviewManagementDatabase.UnifiedReviewRecord>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "待回复 (${institutionPendingReviews.size})")
    }
}
