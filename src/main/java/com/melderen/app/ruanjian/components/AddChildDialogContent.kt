/*
 * Renders a dialog form for entering a child's name, grade and class, school and birth date. Each
 * text field reads and writes one MutableState that the caller owns, so the caller holds the typed
 * values and decides when to clear or prefill them. Cancel only calls onDismiss. Confirm passes
 * the four current strings to onConfirm in the order name, grade, school, birth date. No trimming
 * is applied, and the birth date is not required, so it can arrive empty.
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * This is an extension on ColumnScope, so it can only be called inside a Column content lambda.
 * The state holders come in as parameters instead of being remembered here, so they keep their
 * values only as long as the caller keeps them.
 */
@Composable
internal fun ColumnScope.AddChildDialogContent(

    name: MutableState<String>,

    grade: MutableState<String>,

    school: MutableState<String>,

    birthDate: MutableState<String>,

    onDismiss: () -> Unit,

    onConfirm: (String, String, String, String) -> Unit,

) {

    // The inner Column adds 24dp of padding on every side and stacks the fields from the top,
    // aligned to the start edge.
    Column(

        modifier = Modifier.padding(24.dp),

        verticalArrangement = Arrangement.Top,

        horizontalAlignment = Alignment.Start

    ) {

        Text(

            "添加孩子信息",

            fontSize = 20.sp,

            color = DesignSystem.textPrimary,

            fontWeight = FontWeight.Bold,

            fontFamily = professionalFont

        )

        Spacer(modifier = Modifier.height(20.dp))

        // Each keystroke goes straight into its state. That triggers recomposition, and the
        // confirm button's enabled check runs again on the new values.
        OutlinedTextField(

            value = name.value,

            onValueChange = { name.value = it },

            modifier = Modifier.fillMaxWidth(),

            label = { Text("孩子姓名") },

            colors = OutlinedTextFieldDefaults.colors(

                focusedBorderColor = DesignSystem.primaryOrange,

                focusedLabelColor = DesignSystem.primaryOrange,

            )

        )

        Spacer(modifier = Modifier.height(12.dp))

        OutlinedTextField(

            value = grade.value,

            onValueChange = { grade.value = it },

            modifier = Modifier.fillMaxWidth(),

            label = { Text("年级班级") },

            placeholder = { Text("例如：三年级2班") },

            colors = OutlinedTextFieldDefaults.colors(

                focusedBorderColor = DesignSystem.primaryOrange,

                focusedLabelColor = DesignSystem.primaryOrange,

            )

        )

        Spacer(modifier = Modifier.height(12.dp))

        OutlinedTextField(

            value = school.value,

            onValueChange = { school.value = it },

            modifier = Modifier.fillMaxWidth(),

            label = { Text("就读学校") },

            colors = OutlinedTextFieldDefaults.colors(

                focusedBorderColor = DesignSystem.primaryOrange,

                focusedLabelColor = DesignSystem.primaryOrange,

            )

        )

        Spacer(modifier = Modifier.height(12.dp))

        // The birth date is free text with no format check, so an entry like 2015/9/1 reaches
        // onConfirm exactly as typed.
        OutlinedTextField(

            value = birthDate.value,

            onValueChange = { birthDate.value = it },

            modifier = Modifier.fillMaxWidth(),

            label = { Text("出生日期") },

            placeholder = { Text("例如：2015-09-01（选填）") },

            colors = OutlinedTextFieldDefaults.colors(

                focusedBorderColor = DesignSystem.primaryOrange,

                focusedLabelColor = DesignSystem.primaryOrange,

            )

        )

        Spacer(modifier = Modifier.height(20.dp))

        // spacedBy(12.dp) together with weight(1f) on both buttons gives each button half of the
        // row width after the 12dp gap.
        Row(

            modifier = Modifier.fillMaxWidth(),

            horizontalArrangement = Arrangement.spacedBy(12.dp),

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

            // onConfirm reads the states at click time, not at composition time. A name made only
            // of spaces counts as blank and keeps the button disabled. A name such as " A " is
            // passed on with its spaces kept.
            Button(

                onClick = { onConfirm(name.value, grade.value, school.value, birthDate.value) },

                modifier = Modifier.weight(1f),

                // Birth date is optional; the other three fields are required.
                enabled = name.value.isNotBlank() && grade.value.isNotBlank() && school.value.isNotBlank(),

                colors = ButtonDefaults.buttonColors(

                    containerColor = DesignSystem.primaryOrange

                )

            ) {

                Text("确认添加")

            }

        }

    }

}
