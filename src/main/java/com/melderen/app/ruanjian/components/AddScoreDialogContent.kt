/*
 * Renders the score-entry dialog body for one child, with exam name and date fields, one
 * digit-only score field per default subject, and cancel and save buttons. All input lives in
 * state the caller owns: two MutableState strings and a SnapshotStateMap keyed by Subject. This
 * composable reads and writes that state directly, so each keystroke triggers recomposition.
 * Saving walks the map and calls ChildrenData.addScoreRecord once per non-blank score, then calls
 * onConfirm. Cancelling or closing only calls onDismiss and leaves the state as it is.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.Child
import com.melderen.app.ruanjian.data.ChildrenData
import com.melderen.app.ruanjian.data.Subject
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * The caller creates and keeps the state, so the typed values outlive this composable and any
 * reset before reopening is up to the caller.
 */
@Composable
internal fun ColumnScope.AddScoreDialogContent(
    examName: MutableState<String>,
    examDate: MutableState<String>,
    scoreStates: SnapshotStateMap<Subject, String>,
    child: Child,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题和关闭按钮
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "录入${child.name}的成绩",
                fontSize = 20.sp,
                color = DesignSystem.textPrimary,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont
            )

            // The close icon and the cancel button share onDismiss, and neither writes a record.
            IconButton(onClick = onDismiss) {
                Text(
                    text = "×",
                    fontSize = 24.sp,
                    color = DesignSystem.textSecondary
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        OutlinedTextField(
            value = examName.value,
            onValueChange = { examName.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("考试名称") },
            placeholder = { Text("如：期中考试") },
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = DesignSystem.primaryOrange,
                focusedLabelColor = DesignSystem.primaryOrange
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The date is stored exactly as typed and passed through to each record unparsed.
        OutlinedTextField(
            value = examDate.value,
            onValueChange = { examDate.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("考试日期") },
            placeholder = { Text("如：2025-12-15") },
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = DesignSystem.primaryOrange,
                focusedLabelColor = DesignSystem.primaryOrange
            )
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = "各科成绩",
            fontSize = 16.sp,
            color = DesignSystem.textPrimary,
            fontWeight = FontWeight.Medium,
            fontFamily = professionalFont
        )

        Spacer(modifier = Modifier.height(12.dp))

        // 成绩输入列表
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A subject with no entry in scoreStates shows as an empty field; the first accepted
            // keystroke adds its key to the map.
            items(Subject.getDefaultSubjects()) { subject ->
                OutlinedTextField(
                    value = scoreStates[subject] ?: "",
                    onValueChange = { newValue ->
                        // 只允许输入数字
                        if (newValue.all { char -> char.isDigit() }) {
                            // An empty string passes the digit check, because all on an empty
                            // string is true, so the field can be cleared. "9a" is rejected and
                            // the old value is kept.
                            scoreStates[subject] = newValue
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(subject.displayName) },
                    placeholder = { Text("请输入分数") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = DesignSystem.primaryOrange,
                        focusedLabelColor = DesignSystem.primaryOrange
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // 按钮区域
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = DesignSystem.textSecondary
                )
            ) {
                Text("取消")
            }

            // The loop walks scoreStates rather than the default subject list, so it saves every
            // key in the map, including any the caller put there. The loop runs before onConfirm,
            // so all records exist when the caller reacts.
            Button(
                onClick = {
                    scoreStates.forEach { (subject, score) ->
                        if (score.isNotBlank()) {
                            // A digit string too long for Int, such as "99999999999", makes
                            // toIntOrNull return null, and the record then gets 0.
                            ChildrenData.addScoreRecord(
                                childId = child.id,
                                subject = subject,
                                score = score.toIntOrNull() ?: 0,
                                examName = examName.value,
                                examDate = examDate.value
                            )
                        }
                    }
                    onConfirm()
                },
                modifier = Modifier.weight(1f),
                enabled = examName.value.isNotBlank() && examDate.value.isNotBlank() && 
                         scoreStates.values.any { it.isNotBlank() },
                colors = ButtonDefaults.buttonColors(
                    containerColor = DesignSystem.primaryOrange
                )
            ) {
                Text("保存成绩")
            }
        }
    }
}
