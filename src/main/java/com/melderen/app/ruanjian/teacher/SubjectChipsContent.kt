/*
 * Fills a lazy list with subject filter chips, one item for each index into the Subject values,
 * and sends each click to onSubjectChange.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text

/**
 * Emits one FilterChip per Subject constant, in declaration order; at most one chip is selected,
 * matching selectedSubject (none while it is null).
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class SubjectChipsContent(
    private val selectedSubject: TeacherScoringAlgorithm.Subject?,
    private val onSubjectChange: (TeacherScoringAlgorithm.Subject) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // values() returns a fresh array on every invocation; items are looked up by index with no
        // key, so item identity depends on position.
        val subjects = TeacherScoringAlgorithm.Subject.values()
        lazyListScope.items(
            count = subjects.size
        ) { index ->
            val subject = subjects[index]
            FilterChip(
                selected = selectedSubject == subject,
                onClick = { onSubjectChange(subject) },
                label = {
                    Text(
                        when (subject) {
                            TeacherScoringAlgorithm.Subject.MATH -> "数学"
                            TeacherScoringAlgorithm.Subject.PHYSICS -> "物理"
                            TeacherScoringAlgorithm.Subject.CHINESE -> "语文"
                            TeacherScoringAlgorithm.Subject.ENGLISH -> "英语"
                            TeacherScoringAlgorithm.Subject.CHEMISTRY -> "化学"
                            TeacherScoringAlgorithm.Subject.BIOLOGY -> "生物"
                            TeacherScoringAlgorithm.Subject.HISTORY -> "历史"
                            TeacherScoringAlgorithm.Subject.GEOGRAPHY -> "地理"
                            TeacherScoringAlgorithm.Subject.POLITICS -> "政治"
                            TeacherScoringAlgorithm.Subject.OTHER -> "其他"
                        }
                    )
                }
            )
        }
    }
}
