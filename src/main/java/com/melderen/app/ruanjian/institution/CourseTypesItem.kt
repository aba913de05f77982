/*
 * Shows course types as a multi-select card over 16 fixed options with maxSelections 8. Reading
 * the caller-owned MutableState during composition makes this item recompose whenever that list
 * changes.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 课程类型
 * - 选择机构提供的课程类型
 */
@Composable
fun LazyItemScope.CourseTypesItem(
    selectedCourseTypes: MutableState<List<String>>
) {
    // The callback replaces the whole stored list with the card's result, and nothing is merged
    // here.
    EnhancedMultiSelectCard(
        title = "课程类型",
        subtitle = "选择机构提供的课程类型",
        icon = Icons.Default.MenuBook,
        items = listOf(
            "一对一辅导", "小班教学", "大班授课", "在线直播",
            "录播课程", "混合式教学", "寒暑假班", "周末班",
            "晚间辅导", "全日制课程", "短期集训", "长期培训",
            "考前冲刺", "基础提升", "竞赛培训", "兴趣班"
        ),
        selectedItems = selectedCourseTypes.value,
        onSelectionChange = { typeCourseTypes ->
            selectedCourseTypes.value = typeCourseTypes
        },
        maxSelections = 8
    )
}
