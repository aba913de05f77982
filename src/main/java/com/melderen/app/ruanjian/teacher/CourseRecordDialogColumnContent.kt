/*
 * Renders the body of a dialog for logging a lesson taught under a booking. It has a header with a
 * close icon, a choice between automatic timing and manual entry, text fields for duration,
 * content, homework and feedback, and Cancel and Save buttons. Every form value lives in a
 * MutableState owned by the caller, so this composable only reads and writes those states and
 * recomposes when they change. On Save it combines the typed text with fields copied from the
 * CourseBooking into a CourseRecord and passes it to onSubmit, while closing or cancelling only
 * calls onDismiss.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.util.Date
import java.util.UUID

// Card content of the course record dialog
@Composable
internal fun ColumnScope.CourseRecordDialogContent(
    durationState: MutableState<String>,
    contentState: MutableState<String>,
    homeworkState: MutableState<String>,
    feedbackState: MutableState<String>,
    onDismiss: () -> Unit,
    recordTypeState: MutableState<RecordType>,
    order: CourseBooking,
    onSubmit: (CourseRecord) -> Unit
) {
    // Delegating with `by` reads and writes `.value` of the caller's states, so edits persist
    // across recompositions and the caller can see them. Nothing here clears them after a submit
    // or a dismiss.
    var duration by durationState
    var content by contentState
    var homework by homeworkState
    var feedback by feedbackState
    var recordType by recordTypeState

    // The 20dp padding frames the card content, and the 16dp spacing separates every row and field
    // below.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "记录课时",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.textPrimary
            )
            // The close icon and Cancel both call onDismiss without resetting any state, so
            // reopening the dialog with the same state objects shows the earlier input.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.size(24.dp)
            ) {
                Icon(Icons.Default.Close, contentDescription = "关闭")
            }
        }
        
        // 记录类型选择
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The two chips work as a single choice. Each click sets recordType, and each chip's
            // selection is derived by comparing against that value, so exactly one chip is
            // highlighted. Clicking the chip that is already selected changes nothing.
            FilterChip(
                selected = recordType == RecordType.AUTO_TIMER,
                onClick = { recordType = RecordType.AUTO_TIMER },
                label = { Text("自动计时") }
            )
            FilterChip(
                selected = recordType == RecordType.MANUAL,
                onClick = { recordType = RecordType.MANUAL },
                label = { Text("手动录入") }
            )
        }
        
        // 手动录入时长
        if (recordType == RecordType.MANUAL) {
            // This field appears only in MANUAL mode. The number keyboard is only a hint, since
            // onValueChange stores any text and parsing waits until Save. Switching back to
            // AUTO_TIMER hides the field but keeps its text.
            OutlinedTextField(
                value = duration,
                onValueChange = { duration = it },
                label = { Text("课时长度（分钟）") },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange
                )
            )
        }
        
        // 教学内容
        OutlinedTextField(
            value = content,
            onValueChange = { content = it },
            label = { Text("教学内容 *") },
            placeholder = { Text("记录本次课程的主要内容...") },
            modifier = Modifier.fillMaxWidth(),
            minLines = 3,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = DesignSystem.primaryOrange,
                focusedLabelColor = DesignSystem.primaryOrange
            )
        )
        
        // 课后作业
        OutlinedTextField(
            value = homework,
            onValueChange = { homework = it },
            label = { Text("课后作业") },
            modifier = Modifier.fillMaxWidth(),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = DesignSystem.primaryOrange,
                focusedLabelColor = DesignSystem.primaryOrange
            )
        )
        
        // 学生反馈
        OutlinedTextField(
            value = feedback,
            onValueChange = { feedback = it },
            label = { Text("学生反馈") },
            placeholder = { Text("学生的反馈意见...") },
            modifier = Modifier.fillMaxWidth(),
            minLines = 2,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = DesignSystem.primaryOrange,
                focusedLabelColor = DesignSystem.primaryOrange
            )
        )
        
        // 操作按钮
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Both buttons use weight(1f), so they split the row width equally after the 12dp gap.
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.weight(1f)
            ) {
                Text("取消")
            }
            
            // Save is enabled only when content has a non-whitespace character, which matches the
            // asterisk on that label, while homework and feedback stay optional. Each press builds
            // a record with a new random UUID, with startTime and endTime both set to the moment
            // of the press and status SUBMITTED. Blank homework or feedback becomes null, and
            // amount copies the booking's totalAmount. Pressing twice yields two records with
            // different ids.
            Button(
                onClick = {
                    val durationValue = if (recordType == RecordType.AUTO_TIMER) {
                        // In auto-timer mode any duration typed earlier is ignored and the
                        // booking's suggested value is used.
                        order.suggestedDuration
                    } else {
                        // For manual input, "45" gives 45. An empty string, "4.5" or "abc" makes
                        // toIntOrNull return null, so suggestedDuration is used instead. "-10"
                        // parses to -10 and is kept as is.
                        duration.toIntOrNull() ?: order.suggestedDuration
                    }
                    
                    val record = CourseRecord(
                        id = UUID.randomUUID().toString(),
                        bookingId = order.id,
                        teacherId = order.teacherId,
                        studentName = order.studentName,
                        subject = order.subject,
                        startTime = Date(),
                        endTime = Date(),
                        recordType = recordType,
                        duration = durationValue,
                        content = content,
                        homework = homework.ifBlank { null },
                        feedback = feedback.ifBlank { null },
                        amount = order.totalAmount,
                        status = RecordStatus.SUBMITTED
                    )
                    
                    onSubmit(record)
                },
                modifier = Modifier.weight(1f),
                enabled = content.isNotBlank(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = DesignSystem.primaryOrange
                )
            ) {
                Text("保存课时")
            }
        }
    }
}
