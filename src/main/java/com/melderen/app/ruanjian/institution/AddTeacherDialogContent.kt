/*
 * Renders an add-teacher form: a title, name and phone fields bound two-way to caller-owned
 * MutableState, and a cancel/confirm button row. Each keystroke writes straight into the shared
 * states, so the caller always sees the current input. Confirm hands both values to onConfirm only
 * when neither is blank. The class keeps no state of its own and never clears the fields after
 * cancel or confirm.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * The two states and both callbacks come from the caller, which reads the same states that the
 * fields write to.
 */
internal class AddTeacherDialogContent(
    private val teacherName: MutableState<String>,
    private val teacherPhone: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val onConfirm: (String, String) -> Unit,
) {
    @Composable
    operator fun invoke(it: ColumnScope) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "添加教师",
                color = DesignSystem.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            OutlinedTextField(
                value = teacherName.value,
                onValueChange = { teacherName.value = it },
                label = { Text("教师姓名") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            OutlinedTextField(
                value = teacherPhone.value,
                onValueChange = { teacherPhone.value = it },
                label = { Text("手机号") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                ) {
                    Text("取消")
                }
                Button(
                    onClick = {
                        if (teacherName.value.isNotBlank() && teacherPhone.value.isNotBlank()) {
                            onConfirm(teacherName.value, teacherPhone.value)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = teacherName.value.isNotBlank() && teacherPhone.value.isNotBlank(),
                    colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange),
                ) {
                    Text("确定")
                }
            }
        }
    }
}
