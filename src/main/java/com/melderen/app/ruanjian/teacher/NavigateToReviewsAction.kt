/*
 * Adapts the reviews-navigation callback into a Function0 that forwards each invoke call.
 */
package com.melderen.app.ruanjian.teacher

internal class NavigateToReviewsAction(private val onNavigateToReviews: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onNavigateToReviews()
    }
}
