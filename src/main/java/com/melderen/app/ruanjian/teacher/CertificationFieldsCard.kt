/*
 * Lays out the certification form's two editable identity fields, a real name and an ID number,
 * under a bold heading. Both fields read and write MutableState objects that the caller passes in.
 * Each keystroke therefore flows straight back to whoever created those states, and the new text
 * comes back through value on the next recomposition. Instances are built with the caller's states
 * and invoked inside a card's column content.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Owns no state of its own; the two constructor MutableState values are the single source of truth
 * for the field text.
 */
@Suppress("FunctionName", "LongMethod", "NonJavaLikeOverloads")
internal class CertificationFieldsCard(
    private val realNameDelegate: MutableState<String>,
    private val idNumberDelegate: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Pads the content by 20 dp and puts 16 dp between the heading and each field.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = "基本信息",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.textPrimary,
            )

            // Delegating to the shared state means that reading realName subscribes this
            // composable to its changes. Assigning it in onValueChange updates the caller's state,
            // which then comes back as value on recomposition.
            var realName by realNameDelegate
            // Single-line field; only the focused border and the focused label take the orange
            // accent, and all other colors keep the Material defaults.
            OutlinedTextField(
                value = realName,
                onValueChange = { realName = it },
                label = ComposableSingletons.TeacherAuthScreenKt.lambda_15,
                placeholder = ComposableSingletons.TeacherAuthScreenKt.lambda_16,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange,
                ),
            )

            // Same delegation as realName, applied to the ID number state.
            var idNumber by idNumberDelegate
            // The Number keyboard type only chooses the soft keyboard layout. onValueChange still
            // stores whatever text arrives, so non-digit characters are not filtered here.
            OutlinedTextField(
                value = idNumber,
                onValueChange = { idNumber = it },
                label = ComposableSingletons.TeacherAuthScreenKt.lambda_17,
                placeholder = ComposableSingletons.TeacherAuthScreenKt.lambda_18,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = DesignSystem.primaryOrange,
                    focusedLabelColor = DesignSystem.primaryOrange,
                ),
            )
        }
    }
}
