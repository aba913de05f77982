/*
 * Adds five filter rows to a lazy list, one LazyListScope item each: subject, grade and experience
 * through their own item composables, then rating and sort through FilterSection with fixed option
 * lists. It keeps no state of its own. Each row gets the current selection string and its change
 * callback, so the caller holds the selections and passes updated values back in on the next
 * composition.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope

private class TeacherFiltersContent(
    private val selectedSubject: String,
    private val onSubjectChange: (String) -> Unit,
    private val selectedGrade: String,
    private val onGradeChange: (String) -> Unit,
    private val selectedExperience: String,
    private val onExperienceChange: (String) -> Unit,
    private val selectedRating: String,
    private val onRatingChange: (String) -> Unit,
    private val selectedSort: String,
    private val onSortChange: (String) -> Unit
) {

    /**
     * Must be called from a LazyListScope builder such as LazyColumn content, and rows appear in
     * the order they are added here.
     */
    fun invoke(scope: LazyListScope) {
        scope.item {
            TeacherSubjectFilterItem(
                selected = selectedSubject, onSelectedChange = onSubjectChange
            )
        }
        scope.item {
            TeacherGradeFilterItem(
                selected = selectedGrade, onSelectedChange = onGradeChange
            )
        }
        scope.item {
            TeacherExperienceFilterItem(
                selected = selectedExperience, onSelectedChange = onExperienceChange
            )
        }
        scope.item {
            FilterSection(
                title = "评分",
                options = listOf("全部", "4.5分以上", "4.0-4.5分"),
                selectedOption = selectedRating,
                onOptionSelected = onRatingChange
            )
        }
        scope.item {
            FilterSection(
                title = "排序方式",
                options = listOf("综合排序", "评分最高", "经验最多", "学生最多", "价格最低", "价格最高"),
                selectedOption = selectedSort,
                onOptionSelected = onSortChange
            )
        }
    }
}
