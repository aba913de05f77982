/*
 * Adds one row to a lazy list for each Subject constant. Each row shows the subject's name and a
 * number field bound to that subject's entry in the shared score map. Each edit is checked before
 * it is stored, so the map only ever holds an empty string or a whole number up to 150.
 * AddScoreDialogConfirm reads the same kind of map when the dialog is confirmed.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.Subject
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * The class is a function of LazyListScope, so calling it adds its items to a lazy list.
 */
internal class AddScoreDialogSubjectList(
    private val scoreStates: SnapshotStateMap<Subject, String>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Rows follow the declaration order of Subject, with one row for each constant.
        lazyColumn.items(Subject.values().toList()) { subject ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 60dp label width keeps the text fields lined up across rows.
                Text(
                    text = subject.displayName,
                    modifier = Modifier.width(60.dp),
                    color = DesignSystem.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = professionalFont
                )
                // A subject with no map entry shows an empty field with the "0" placeholder. The
                // field's weight makes it take up the rest of the row.
                OutlinedTextField(
                    value = scoreStates[subject] ?: "",
                    onValueChange = { value ->
                        // Accept only an empty field or a whole number up to 150
                        if (value.isEmpty() || (value.toIntOrNull() != null && value.toInt() <= 150)) {
                            // A rejected edit leaves the map unchanged, so the field keeps its old
                            // text. For example, typing "1" after "15" gives "151", which is above
                            // 150, so the field stays "15". Clearing the field stores "", and
                            // confirm skips that subject.
                            scoreStates[subject] = value
                        }
                    },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("0") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = DesignSystem.primaryOrange,
                        focusedLabelColor = DesignSystem.primaryOrange
                    )
                )
            }
        }
    }
}
