/*
 * Renders the pair of review sub-tabs that matches the top-level tab, with each label showing its
 * list's size. Clicking a tab writes its index into the shared selectedSubTab state, which the
 * caller reads to choose the list to show.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.ReviewManagementDatabase

@Suppress("FunctionName")
internal class InstitutionReviewTabsContent(
	private val selectedSubTab: MutableState<Int>,
	private val selectedTab: MutableState<Int>,
	private val teacherPendingReviews: List<ReviewManagementDatabase.UnifiedReviewRecord>,
	private val teacherRepliedReviews: List<ReviewManagementDatabase.UnifiedReviewRecord>,
	private val institutionPendingReviews: List<ReviewManagementDatabase.UnifiedReviewRecord>,
	private val institutionRepliedReviews: List<ReviewManagementDatabase.UnifiedReviewRecord>,
) : @Composable () -> Unit {
	/**
	 * Any selectedTab value other than 0 or 1 matches no branch and emits no tabs.
	 */
	@Composable
	override fun invoke() {
		// Sub-tabs depend on the top-level tab: 0 = teacher reviews, 1 = institution reviews
		when (selectedTab.value) {
			// In both branches index 0 is the pending list and 1 the replied list, so
			// selectedSubTab is not reset when the top-level tab changes.
			0 -> {
				Tab(
					selected = selectedSubTab.value == 0,
					onClick = { selectedSubTab.value = 0 },
					text = { InstitutionReviewSubTabLabel(tabText = "教师待回复", reviewCount = teacherPendingReviews.size) }
				)
				Tab(
					selected = selectedSubTab.value == 1,
					onClick = { selectedSubTab.value = 1 },
					text = { InstitutionReviewSubTabLabel(tabText = "教师已回复", reviewCount = teacherRepliedReviews.size) }
				)
			}

			1 -> {
				Tab(
					selected = selectedSubTab.value == 0,
					onClick = { selectedSubTab.value = 0 },
					text = { InstitutionReviewSubTabLabel(tabText = "机构待回复", reviewCount = institutionPendingReviews.size) }
				)
				Tab(
					selected = selectedSubTab.value == 1,
					onClick = { selectedSubTab.value = 1 },
					text = { InstitutionReviewSubTabLabel(tabText = "机构已回复", reviewCount = institutionRepliedReviews.size) }
				)
			}
		}
	}
}
