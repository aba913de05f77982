/*
 * Emits two Tab items: index 0 for teacher reviews and index 1 for direct institution reviews.
 * Each tab is selected when readSelectedTab on the shared selectedTab state returns that tab's
 * index. Each click handler receives both selectedTab and selectedSubTab.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.data.ReviewManagementDatabase

internal class ReviewTabsContent(
    private val selectedTab: MutableState<Int>,
    private val selectedSubTab: MutableState<Int>,
    private val teacherReviews: List<ReviewManagementDatabase.UnifiedReviewRecord>,
    private val directInstitutionReviews: List<ReviewManagementDatabase.UnifiedReviewRecord>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val tabsContent = this
        repeat(2) { index ->
            if (index == 0) {
                // Because remember is keyed on both state objects, recomposition reuses one
                // SelectTeacherTab instance until either state object is replaced.
                Tab(
                    selected = readSelectedTab(tabsContent.selectedTab) == 0,
                    onClick = remember(tabsContent.selectedTab, tabsContent.selectedSubTab) {
                        SelectTeacherTab(tabsContent.selectedTab, tabsContent.selectedSubTab)
                    },
                    text = { TeacherTabContent(teacherReviews = tabsContent.teacherReviews) }
                )
            }
            // This label counts directInstitutionReviews inline, so an empty list shows (0).
            if (index == 1) {
                Tab(
                    selected = readSelectedTab(tabsContent.selectedTab) == 1,
                    onClick = remember(tabsContent.selectedTab, tabsContent.selectedSubTab) {
                        SelectDirectInstitutionTab(tabsContent.selectedTab, tabsContent.selectedSubTab)
                    },
                    text = { Text("机构评价 (${tabsContent.directInstitutionReviews.size})") }
                )
            }
        }
    }
}
