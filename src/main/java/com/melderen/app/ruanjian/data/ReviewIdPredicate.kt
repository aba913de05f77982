/*
 * Callable filter matching reviews whose id equals the reviewId given at construction.
 */
package com.melderen.app.ruanjian.data

class ReviewIdPredicate(private val reviewId: String) : (Review) -> Boolean {
    override fun invoke(review: Review): Boolean {
        return review.id == reviewId
    }
}
