/*
 * Draws the review at a lazy-list index as an AdminReviewCard whose actions go to a
 * ReviewActionHandler for that record.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.ReviewManagementDatabase.UnifiedReviewRecord

class ReviewItemContent(
    private val items: List<UnifiedReviewRecord>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items.
        AdminReviewCard(items[index], ReviewActionHandler(items[index]))
    }
}
