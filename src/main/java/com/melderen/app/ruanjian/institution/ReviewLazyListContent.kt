/*
 * Fills a lazy list with one management card per record in displayReviews, or a single placeholder
 * card when that list is empty.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.ReviewManagementDatabase

@Suppress("FunctionName")
internal class ReviewLazyListContent(
	private val displayReviews: List<ReviewManagementDatabase.UnifiedReviewRecord>,
	private val selectedReview: MutableState<ReviewManagementDatabase.UnifiedReviewRecord?>,
	private val showReplyDialog: MutableState<Boolean>,
	private val selectedTab: MutableState<Int>,
	private val selectedSubTab: MutableState<Int>,
) : (LazyListScope) -> Unit {
	override fun invoke(lazyColumn: LazyListScope) {
		// With key = null the items are identified by position.
		lazyColumn.items(
			count = displayReviews.size,
			key = null,
			contentType = { null }
		) { index ->
			val item = displayReviews[index]
			// The reply click stores the record in selectedReview before raising showReplyDialog,
			// so the dialog sees the record it was opened for.
			InstitutionReviewManagementCard(
				review = item,
				onReplyClick = {
					selectedReview.value = item
					showReplyDialog.value = true
				}
			)
		}

		// Placeholder card when the current tab has no reviews
		if (displayReviews.isEmpty()) {
			lazyColumn.item {
				// Passes the tab indices as plain values read when the list content is built.
				EmptyInstitutionReviewsCard(
					selectedTab = selectedTab.value,
					selectedSubTab = selectedSubTab.value
				)
			}
		}
	}
}
