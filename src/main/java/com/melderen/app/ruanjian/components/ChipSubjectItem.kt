/*
 * Renders one subject filter chip for each lazy-list index. The item at that index is cast to a
 * String subject and compared with the value read through learningMaterialsSelectedSubject to set
 * the chip's selected state. Clicks go through a remembered LearningMaterialsSubjectClick bound to
 * that subject and the shared selection state.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Suppress("UNCHECKED_CAST")
class ChipSubjectItem(
    private val items: List<*>,
    private val selectedSubject: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element of items must be a String, or this cast throws.
        val subject = items[index] as String
        val isSel = learningMaterialsSelectedSubject(selectedSubject) == subject
        // Only the selected look is changed: an orange container at 10% alpha with a fully orange
        // label.
        val colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = DesignSystem.primaryOrange.copy(alpha = 0.1f),
            selectedLabelColor = DesignSystem.primaryOrange
        )
        // Keyed on both values, so a new click action is built only when the subject or the state
        // object changes between recompositions.
        val onSubjectClick = remember(selectedSubject, subject) { LearningMaterialsSubjectClick(subject, selectedSubject) }
        FilterChip(selected = isSel, onClick = onSubjectClick, label = SubjectChipLabel(subject), colors = colors)
    }
}
