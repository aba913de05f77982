/*
 * Renders one review card per list index, picking the title from the shared selected-type state
 * and numbering items from one rather than zero.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ContentReviewItemContent(
    private val selectedType: MutableState<String>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Reading the state inside the composable makes this item recompose whenever the selected
        // type changes.
        val currentType = selectedType.value
        // Any type not matched falls to the teacher certification title; for example, index 0
        // under "评论" gives "用户评论 #1".
        val title = when (currentType) {
            "课程" -> "数学提高班 - 第${index + 1}期"
            "评论" -> "用户评论 #${index + 1}"
            "举报" -> "举报内容 #${index + 1}"
            else -> "教师认证申请 #${index + 1}"
        }
        ReviewCard(
            type = currentType,
            title = title,
            submitter = "提交者${index + 1}",
            time = "${index + 1}小时前",
            onApprove = ContentReviewApproveAction,
            onReject = ContentReviewRejectAction
        )
    }

}
