/*
 * Builds the content of the second view-mode chip as a ColumnScope extension lambda: a row with a
 * 16 dp School icon and a 14 sp label, spaced 8 dp apart inside 12 dp padding, both tinted
 * DesignSystem.primaryOrange. The returned lambda needs a ColumnScope receiver to be invoked. The
 * only state-dependent part is the label weight, which comes from checking
 * readNearbyViewMode(viewMode) against "teachers".
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.Icon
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
 * Each call returns a fresh lambda that captures viewMode, so the mode is looked up whenever the
 * lambda executes, not when it is built.
 */
internal fun nearbyTeachersChip(viewMode: MutableState<String>): @Composable ColumnScope.() -> Unit = {
    Row(
                                                    modifier = Modifier.padding(12.dp),
                                                    verticalAlignment = Alignment.CenterVertically,
                                                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                                                ) {
                                                    // The icon has a null contentDescription, so screen
                                                    // readers take the chip's wording from the label
                                                    // that follows it.
                                                    Icon(
                                                        imageVector = Icons.Default.School,
                                                        contentDescription = null,
                                                        modifier = Modifier.size(16.dp),
                                                        tint = DesignSystem.primaryOrange
                                                    )
                                                    // Example: if the mode read is "institutions", the
                                                    // exact comparison with "teachers" fails and the
                                                    // weight is FontWeight.Medium. Only an exact
                                                    // "teachers" makes it FontWeight.Bold, and the
                                                    // colour and size do not change with the mode.
                                                    Text(
                                                        text = "找老师",
                                                        color = DesignSystem.primaryOrange,
                                                        fontSize = 14.sp,
                                                        fontWeight = if (readNearbyViewMode(viewMode) == "teachers") FontWeight.Bold else FontWeight.Medium,
                                                        fontFamily = professionalFont
                                                    )
                                                }
}
