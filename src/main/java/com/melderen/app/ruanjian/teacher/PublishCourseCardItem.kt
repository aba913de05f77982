/*
 * Renders a white card of fee fields bound to state the caller owns: the hourly-rate field is
 * always shown, and the max-students field is shown only while courseType differs from the literal
 * checked below. Each keystroke writes the raw text straight into its state, so any parsing or
 * validation happens wherever the caller reads these values. courseType is only read here, so when
 * the caller changes it, recomposition shows or hides the second field.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Takes MutableState holders rather than values plus callbacks, so the caller keeps and observes
 * the entries; nothing here clears maxStudents when its field is hidden.
 */
@Composable
internal fun PublishCourseCardItem(
        hourlyRate: MutableState<String>,
        maxStudents: MutableState<String>,
        courseType: MutableState<String>) {
    // Full-width card with 16dp rounded corners and 2dp elevation; the Column inside spaces the
    // title and fields 16dp apart.
    Card(
            modifier = Modifier.fillMaxWidth(),
            colors =
                    CardDefaults.cardColors(
                            containerColor = Color.White
                    ),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Section title, styled with the shared DesignSystem text colour.
            Text(
                    "费用设置",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = com.melderen.app.ruanjian.ui.theme.DesignSystem.textPrimary
            )

            // KeyboardType.Number only picks the soft keyboard layout and does not filter input,
            // so text such as letters from a paste or a hardware keyboard still lands in
            // hourlyRate as typed.
            OutlinedTextField(
                    value = hourlyRate.value,
                    onValueChange = { hourlyRate.value = it },
                    label = { Text("每课时费用 (元)") },
                    placeholder = { Text("请输入课时费用") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth(),
                    colors =
                            OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = com.melderen.app.ruanjian.ui.theme.DesignSystem.primaryOrange,
                                    focusedLabelColor = com.melderen.app.ruanjian.ui.theme.DesignSystem.primaryOrange
                            )
            )

            // One-to-one courses have no student limit to set
            if (courseType.value != "一对一") {
                // Same binding and orange focus colours as the rate field; once hidden, the field
                // leaves the tree, but maxStudents keeps its last value.
                OutlinedTextField(
                        value = maxStudents.value,
                        onValueChange = { maxStudents.value = it },
                        label = { Text("最大学生人数") },
                        placeholder = { Text("请选择最大人数") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.fillMaxWidth(),
                        colors =
                                OutlinedTextFieldDefaults.colors(
                                        focusedBorderColor =
                                                com.melderen.app.ruanjian.ui.theme.DesignSystem.primaryOrange,
                                        focusedLabelColor =
                                                com.melderen.app.ruanjian.ui.theme.DesignSystem.primaryOrange
                                )
                )
            }
        }
    }
}
