/*
 * Renders one row of a lazy teacher review list, for use as a list item: it picks that row's
 * teacher summary, collects that teacher's certification records and passes them, with the
 * selection state, to TeacherCertificationCard.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.CertificationDatabase

/**
 * 说明：教师审核列表项内容提供者，用于 LazyList 的 item 渲染。
 */
class TeacherReviewItemContent(
    private val items: List<CertificationDatabase.TeacherCertificationSummary>,
    private val allRecords: Map<String, CertificationDatabase.CertificationRecord>,
    private val showBatchSelection: Boolean,
    private val selectedTeachers: Set<String>?,
    private val onTeacherSelectionChange: (CertificationDatabase.TeacherCertificationSummary, Boolean) -> Unit
) {
    /**
     * 渲染列表项
     *
     * @param scope 列表作用域
     * @param index 渲染索引
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, otherwise the lookup throws.
        val teacher = items[index]
        // Scans all records every time this item is composed; a teacher with no matching records
        // gets an empty list.
        val teacherRecords = allRecords.values.filter { it.teacherId == teacher.teacherId }
        // A null selectedTeachers is treated as not selected.
        TeacherCertificationCard(
            summary = teacher,
            records = teacherRecords,
            showBatchSelection = showBatchSelection,
            isSelected = selectedTeachers?.contains(teacher.teacherId) == true,
            onSelectionChange = { selected -> onTeacherSelectionChange(teacher, selected) }
        )
    }
}
