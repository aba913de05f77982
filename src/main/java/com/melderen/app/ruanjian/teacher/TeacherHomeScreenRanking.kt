/*
 * Lazy-list item that renders TeacherRankingAndPromotion, passing through the possibly null
 * profile and the review and flower-purchase callbacks unchanged.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class TeacherHomeScreenRanking(
    private val profile: TeacherProfile?,
    private val onNavigateToReviews: () -> Unit,
    private val onFlowerPurchaseClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TeacherRankingAndPromotion(
            profile = profile,
            onNavigateToReviews = onNavigateToReviews,
            onFlowerPurchaseClick = onFlowerPurchaseClick
        )
    }
}
