/*
 * Renders the specialty section of a profile form: a heading, one removable chip per selected
 * specialty, and a button that requests the add dialog. The selected specialties live in the
 * specialtyFields state. This code reads that list and only ever shrinks it. Tapping a chip writes
 * a new list without that entry, and the row recomposes from it. The button never adds anything
 * itself; it only sets showSpecialtyDialog to true.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
private fun PersonalProfileCardContent(
    formData: Map<String, Any>,
    onFormDataChange: (Map<String, Any>) -> Unit,
    showSpecialtyDialog: MutableState<Boolean>,
    specialtyFields: MutableState<List<String>>
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = "专业领域",
            color = DesignSystem.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )

        // The list is read once, so the emptiness check and the row use the same list; reading the
        // state also subscribes this composable to its changes.
        val currentSpecialties = specialtyFields.value
        // With no specialties the row is skipped entirely, leaving only the heading and the add
        // button.
        if (currentSpecialties.isNotEmpty()) {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each chip's click removes its specialty by value. List minus drops only the
                // first equal element, so if "A" appears twice, one tap leaves one "A".
                items(currentSpecialties) { specialty ->
                    AssistChip(
                        onClick = { specialtyFields.value = specialtyFields.value - specialty },
                        label = {
                            Text(
                                text = specialty,
                                fontSize = 12.sp
                            )
                        },
                        trailingIcon = {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "删除",
                                modifier = Modifier.size(14.dp)
                            )
                        },
                        colors = AssistChipDefaults.assistChipColors(
                            containerColor = DesignSystem.primaryOrange.copy(alpha = 0.1f),
                            labelColor = DesignSystem.primaryOrange
                        )
                    )
                }
            }
        }

        // The button only flips the dialog flag; whether a dialog appears and adds entries depends
        // on whatever observes showSpecialtyDialog.
        Button(
            onClick = { showSpecialtyDialog.value = true },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.secondaryBlue)
        ) {
            Icon(Icons.Default.Add, contentDescription = "添加专业领域")
            // Keeps 4 dp between the plus icon and the label.
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "添加专业领域",
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }
}
