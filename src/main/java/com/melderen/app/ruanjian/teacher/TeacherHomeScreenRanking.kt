package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class TeacherHomeScreenRanking(
    private val profile: TeacherProfile?,
    private val onNavigateToReviews: () -> Unit,
    private val onFlowerPurchaseClick: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The profile may be null; this item only forwards it with both navigation callbacks.
        TeacherRankingAndPromotion(
            profile = profile,
            onNavigateToReviews = onNavigateToReviews,
            onFlowerPurchaseClick = onFlowerPurchaseClick
        )
    }
}
