/*
 * Draws the body of a dialog for replying to one review: a heading, a card showing the review, a
 * reply field, a list of quick-reply templates, and cancel and submit buttons. The caller owns the
 * replyText state, and it is shared by three things: the text field reads and writes it, the
 * template list receives it, and the submit button reads it both to decide whether it is enabled
 * and to get the text it passes on. Only the INSTITUTION target type gets institution wording;
 * every other type gets the teacher wording.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.ReviewManagementDatabase.ReviewTargetType
import com.melderen.app.ruanjian.data.ReviewManagementDatabase.UnifiedReviewRecord
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Holds the review and the callbacks; building an instance draws nothing until Content is called
 * from a ColumnScope receiver.
 */
internal class InstitutionReviewReplyDialogContent(
    private val review: UnifiedReviewRecord,
    private val replyText: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val onSubmitReply: (String) -> Unit
) {

    @Composable
    fun ColumnScope.Content() {
        // These locals hold the same references as the properties, so replyText is still the
        // caller's MutableState and any write here updates it.
        val review = review
        val replyText = replyText
        val onDismiss = onDismiss
        val onSubmitReply = onSubmitReply

        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // 标题
            Text(
                text = if (review.targetType == ReviewTargetType.INSTITUTION) "回复机构评价" else "回复教师评价",
                color = DesignSystem.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont
            )

            // 评价内容卡片
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = DesignSystem.backgroundGray.copy(alpha = 0.5f)
                ),
                shape = RoundedCornerShape(8.dp)
            ) {
                // The card's inner layout is left to ReplyCardBody, which gets the whole review
                // record.
                ReplyCardBody(review)
            }

            // 回复输入框
            OutlinedTextField(
                value = replyText.value,
                onValueChange = { replyText.value = it },
                label = { Text("回复内容") },
                placeholder = @Composable {
                    // For any target other than INSTITUTION, the prompt addresses the student,
                    // while the dialog title speaks of a teacher review.
                    Text(
                        text = if (review.targetType == ReviewTargetType.INSTITUTION) {
                            "请输入对机构的回复..."
                        } else {
                            "请输入对学生的回复..."
                        },
                        color = DesignSystem.textTertiary
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3,
                maxLines = 5,
                shape = RoundedCornerShape(8.dp)
            )

            // 快速回复模板
            Text(
                text = "快速回复模板：",
                color = DesignSystem.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

            // The list is rebuilt on each recomposition and is chosen by the same target-type test
            // as the title, giving three fixed strings per branch.
            val templates = if (review.targetType == ReviewTargetType.INSTITUTION) {
                listOf(
                    "感谢您对我们机构的认可，我们会继续努力！",
                    "谢谢您的评价，我们会持续提供优质的教育服务！",
                    "感谢反馈，我们会根据您的建议改进服务质量。"
                )
            } else {
                listOf(
                    "感谢您对我们教师的认可，我们会继续加强师资培训！",
                    "谢谢您的评价，我们会持续提升教学质量！",
                    "感谢反馈，我们会督促教师改进教学方法。"
                )
            }

            // The fixed 120dp height bounds the lazy list inside the column, so templates past
            // that height scroll within the list.
            LazyColumn(
                modifier = Modifier.height(120.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The template list gets the same replyText state that the field edits, so any
                // change it makes shows in the field and in the submit button's enabled state.
                ReplyTemplateList(templates, replyText)
            }

            // 按钮区域
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Cancel only calls onDismiss; it leaves replyText as it is, so the caller decides
                // whether to clear it.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    content = { Text("取消") }
                )

                // Whitespace-only input such as three spaces keeps the button disabled, but valid
                // text is passed untrimmed, so " ok " arrives with its spaces; the button does not
                // clear the field or close the dialog itself.
                Button(
                    onClick = { onSubmitReply(replyText.value) },
                    enabled = replyText.value.isNotBlank(),
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.secondaryBlue),
                    content = { Text("提交回复") }
                )
            }
        }
    }
}
