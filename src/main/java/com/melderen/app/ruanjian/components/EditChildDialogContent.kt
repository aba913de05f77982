/*
 * Renders an edit form for four text values held in MutableState objects that the caller owns.
 * Each field shows its state and writes every keystroke straight back, so the caller sees edits as
 * they happen. A header row holds the title and a close button, and a bottom row holds cancel and
 * save. Both close controls only call onDismiss. Save passes the current four values to onConfirm,
 * and only once name, grade and school are non-blank.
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
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Keeps no state of its own. The four MutableState references are shared with whoever builds this
 * object, and that code reads or resets them.
 */
internal class EditChildDialogContent(
    private val name: MutableState<String>,
    private val grade: MutableState<String>,
    private val school: MutableState<String>,
    private val birthDate: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val onConfirm: (String, String, String, String) -> Unit
) {
    /**
     * Because invoke is an extension on ColumnScope, an instance can be called like a function
     * only where a ColumnScope receiver is in scope. The receiver is otherwise unused, because the
     * inner Column does the layout.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(24.dp)
        ) {
            // SpaceBetween pins the title to the start edge and the close button to the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "编辑孩子信息",
                    color = DesignSystem.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = professionalFont
                )
                // Closing here behaves exactly like Cancel. Nothing clears the states, so typed
                // text stays in the caller's MutableState objects after dismissal.
                IconButton(onClick = { onDismiss() }) {
                    // A plus sign rotated by 45 degrees serves as the close mark
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = "关闭",
                        tint = DesignSystem.textPrimary,
                        modifier = Modifier
                            .size(24.dp)
                            .graphicsLayer { rotationZ = 45f }
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Input is neither trimmed nor validated. A name typed as "  Ann " is kept and later
            // passed to onConfirm with its spaces.
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                label = { Text("姓名") },
                modifier = Modifier.fillMaxWidth(),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The placeholder only shows while the field is empty. It is never written into the
            // grade state.
            OutlinedTextField(
                value = grade.value,
                onValueChange = { grade.value = it },
                label = { Text("年级") },
                placeholder = { Text("如: 一年级") },
                modifier = Modifier.fillMaxWidth(),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            OutlinedTextField(
                value = school.value,
                onValueChange = { school.value = it },
                label = { Text("学校") },
                modifier = Modifier.fillMaxWidth(),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Birth date is optional and unchecked. The placeholder suggests a format, but any
            // text, including an empty string, reaches onConfirm unchanged.
            OutlinedTextField(
                value = birthDate.value,
                onValueChange = { birthDate.value = it },
                label = { Text("生日") },
                placeholder = { Text("YYYY-MM-DD") },
                modifier = Modifier.fillMaxWidth(),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange
                )
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Both buttons use weight(1f), so they split the row width equally after the 12dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Cancel, like the header close button, only calls onDismiss and does not touch
                // the states.
                OutlinedButton(
                    onClick = { onDismiss() },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = DesignSystem.textSecondary
                    )
                ) {
                    Text("取消", fontFamily = professionalFont)
                }

                // The enabled flag and the onClick guard apply the same rule, and the guard checks
                // the states again at click time. For example, name "Ann", grade " " and school
                // "No.1" leave the button disabled, because a space-only grade counts as blank.
                Button(
                    onClick = {
                        if (name.value.isNotBlank() && grade.value.isNotBlank() && school.value.isNotBlank()) {
                            // The birth date is passed as typed. After confirming, this class does
                            // not call onDismiss, so closing the dialog is left to the onConfirm
                            // handler.
                            onConfirm(name.value, grade.value, school.value, birthDate.value)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = name.value.isNotBlank() && grade.value.isNotBlank() && school.value.isNotBlank(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = DesignSystem.primaryOrange
                    )
                ) {
                    Text("保存", fontFamily = professionalFont)
                }
            }
        }
    }
}
