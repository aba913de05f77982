/*
 * Wraps a progress summary as a callable lazy-list item: invoke ignores the item scope and passes
 * all five counts and the animated progress state unchanged to MainPageProgressSummary.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CertificationProgressItem(
    private val completedCount: Int,
    private val totalCount: Int,
    private val requiredCompleted: Int,
    private val requiredCount: Int,
    private val pendingCount: Int,
    private val progressAnimation: androidx.compose.runtime.State<Float>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        MainPageProgressSummary(completedCount, totalCount, requiredCompleted, requiredCount, pendingCount, progressAnimation)
    }
}
