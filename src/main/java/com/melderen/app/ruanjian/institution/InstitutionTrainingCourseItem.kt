/*
 * Draws one course-type filter chip in a lazy list row, shown selected when its string equals the
 * shared selectedCourseType state that every chip reads.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Filter chip for one course type; clicking it makes that type the selected one.
internal class InstitutionTrainingCourseItem(
    private val items: List<Any?>,
    private val selectedCourseType: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item at this index is not a String.
        val courseType = items[index] as String
        val selected = selectedCourseType.value == courseType
        FilterChip(
            selected = selected,
            onClick = remember(selectedCourseType, courseType) { CourseTypeSelectClick(courseType, selectedCourseType) },
            label = { CourseTypeChipLabel(courseType) },
        )
    }
}
