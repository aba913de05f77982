/*
 * Renders the specialty-field part of an awards form: a heading, a sideways-scrolling row of
 * removable chips built from a shared list, and a button that asks for the selection dialog. All
 * state lives in two MutableState objects owned by the caller. The section reads and replaces the
 * list, and it only ever sets the dialog flag to true; showing the dialog and resetting the flag
 * are left to whoever owns it. Removing a chip writes a new filtered list, which recomposes this
 * section and drops that chip. The chip row is emitted only when the list is non-empty.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Holds no state of its own, so any change made here is seen at once by the rest of the form and
 * by the dialog that shares the same objects.
 */
class AwardsFormSpecialtySection(
    private val specialtyFields: MutableState<List<String>>,
    private val showSpecialtyDialog: MutableState<Boolean>,
) {

    /**
     * As an extension on ColumnScope it can only be invoked where a ColumnScope is the receiver;
     * the inner Column adds 12dp padding and 8dp gaps between heading, chips and button.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                "专业领域",
                color = DesignSystem.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

            // Selected Specialty Fields Chips
            if (specialtyFields.value.isNotEmpty()) {
                // A lazy row lets the chips scroll horizontally once they no longer fit the width.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Keys are built from the chip text, and Compose requires unique keys, so the
                    // list must not hold the same text twice; text-based keys also keep each
                    // chip's item state attached to its text when an earlier chip is removed.
                    items(specialtyFields.value.size, key = { index -> "chip_${specialtyFields.value[index]}" }) { index ->
                        val field = specialtyFields.value[index]
                        Card(
                            shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(containerColor = DesignSystem.primaryBlue.copy(alpha = 0.1f))
                        ) {
                            Row(
                                modifier = Modifier.padding(12.dp, 6.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    field,
                                    color = DesignSystem.primaryBlue,
                                    fontSize = 12.sp
                                )
                                // filterNot builds a new list without every entry equal to this
                                // text, e.g. [数学, 物理] becomes [物理] after closing the first chip;
                                // assigning a fresh List, rather than changing one in place, is
                                // what makes the state trigger recomposition.
                                IconButton(
                                    onClick = { specialtyFields.value = specialtyFields.value.filterNot { it == field } },
                                    modifier = Modifier.size(16.dp)
                                ) {
                                    // The 16dp button with an 8dp icon keeps the close target
                                    // within the chip's small height; 删除 is the icon's content
                                    // description.
                                    Icon(
                                        Icons.Default.Close,
                                        "删除",
                                        tint = DesignSystem.primaryBlue,
                                        modifier = Modifier.size(8.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Add Specialty Button
            Button(
                onClick = { showSpecialtyDialog.value = true },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.secondaryBlue),
                shape = RoundedCornerShape(8.dp)
            ) {
                // 添加 is the icon's content description, and the label that follows has 8dp start
                // padding to separate it from the icon.
                Icon(Icons.Default.Add, "添加")
                Text("添加专业领域", modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
