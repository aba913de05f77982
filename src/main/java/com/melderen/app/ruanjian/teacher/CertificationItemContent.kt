/*
 * Renders the teaching-tag card of the teacher certification form, with a bold title and then
 * three labelled tag grids for subjects, grades and teaching types. The caller owns the option
 * lists and the three MutableState sets. Each grid shows one set as its current selection, and its
 * toggle callback writes a new set back to that state. Other code reading those states, such as
 * the submit action, therefore sees the user's picks.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Holds no state of its own: the option lists only feed the grids, and each selected* state is
 * read on every composition and replaced on every toggle.
 */
class CertificationItemContent(
        private val subjectOptions: List<String>,
        private val selectedSubjects: MutableState<Set<String>>,
        private val gradeOptions: List<String>,
        private val selectedGrades: MutableState<Set<String>>,
        private val teachingTypeOptions: List<String>,
        private val selectedTeachingTypes: MutableState<Set<String>>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Full-width white card with 16.dp rounded corners and 2.dp elevation; the column inside
        // adds 20.dp padding and 16.dp gaps between the title, labels and grids.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            ),
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(
                modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = "教学标签",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = DesignSystem.textPrimary
                )

                Text(
                    text = "擅长科目（可多选）",
                    color = DesignSystem.textSecondary,
                    fontSize = 14.sp,
                )
                // Toggling removes a tag that is already selected and adds one that is not. For
                // example, with {A} selected, tapping A gives {} and tapping B gives {A, B}.
                TagSelectionGrid(
                    options = subjectOptions,
                    selectedOptions = selectedSubjects.value,
                    onOptionToggle = { tag ->
                        selectedSubjects.value = if (selectedSubjects.value.contains(tag)) {
                            // Set minus and plus build a new read-only set, and assigning it to
                            // value is the state write that makes readers recompose; the old set
                            // is left untouched.
                            selectedSubjects.value - tag
                        } else {
                            selectedSubjects.value + tag
                        }
                    }
                )

                Text(
                    text = "教学年级（可多选）",
                    color = DesignSystem.textSecondary,
                    fontSize = 14.sp,
                )
                // Same toggle rule as the subject grid, applied to the selectedGrades state.
                TagSelectionGrid(
                    options = gradeOptions,
                    selectedOptions = selectedGrades.value,
                    onOptionToggle = { tag ->
                        selectedGrades.value = if (selectedGrades.value.contains(tag)) {
                            selectedGrades.value - tag
                        } else {
                            selectedGrades.value + tag
                        }
                    }
                )

                Text(
                    text = "授课类型（可多选）",
                    color = DesignSystem.textSecondary,
                    fontSize = 14.sp,
                )
                // Same toggle rule again, for the selectedTeachingTypes state.
                TagSelectionGrid(
                    options = teachingTypeOptions,
                    selectedOptions = selectedTeachingTypes.value,
                    onOptionToggle = { tag ->
                        selectedTeachingTypes.value =
                            if (selectedTeachingTypes.value.contains(tag)) {
                                selectedTeachingTypes.value - tag
                            } else {
                                selectedTeachingTypes.value + tag
                            }
                    }
                )

            }
        }
    }
}
