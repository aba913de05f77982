/*
 * Turns an action string from a review card into a database call on that review's id.
 */
package com.melderen.app.ruanjian.admin

import com.melderen.app.ruanjian.data.ReviewManagementDatabase
import com.melderen.app.ruanjian.data.ReviewManagementDatabase.UnifiedReviewRecord
import kotlin.jvm.internal.Lambda

internal class ReviewActionHandler(
    private val review: UnifiedReviewRecord,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(
        it: String,
    ) {
        // "process" marks the review with the label 已处理, "delete" removes it passing "admin", and
        // any other string does nothing.
        if (it == "process") ReviewManagementDatabase.markReviewAsProcessed(
            review.id, "已处理"
        )
        else if (it == "delete") ReviewManagementDatabase.deleteReview(review.id, "admin")
    }
}
