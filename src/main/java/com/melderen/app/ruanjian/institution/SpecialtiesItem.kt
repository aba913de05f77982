/*
 * Shows teaching specialties as a multi-select card over 25 fixed options with maxSelections 8. It
 * holds no state of its own and only passes the caller's MutableState to the card.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 专业特长
 * - 选择机构的专业教学领域
 */
@Composable
fun LazyItemScope.SpecialtiesItem(
    selectedSpecialties: MutableState<List<String>>
) {
    // Replacing the state's value is what lets the caller observe the new selection.
    EnhancedMultiSelectCard(
        title = "专业特长",
        subtitle = "选择机构的专业教学领域",
        icon = Icons.Default.School,
        items = listOf(
            "小学全科", "初中数学", "初中英语", "初中物理", "初中化学",
            "高中数学", "高中英语", "高中物理", "高中化学", "高中生物",
            "语文作文", "英语口语", "艺术培训", "体育训练",
            "编程教育", "音乐教育", "美术教育", "舞蹈教育",
            "书法教育", "围棋教育", "职业技能", "成人教育",
            "在线教育", "出国留学", "考试辅导"
        ),
        selectedItems = selectedSpecialties.value,
        onSelectionChange = { specialties ->
            selectedSpecialties.value = specialties
        },
        maxSelections = 8
    )
}
