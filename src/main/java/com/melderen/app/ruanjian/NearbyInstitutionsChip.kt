/*
 * Builds the content of a view-mode chip as a ColumnScope extension lambda: a row holding a 16 dp
 * icon and a 14 sp label, 8 dp apart inside 12 dp padding, both tinted DesignSystem.secondaryBlue.
 * Because the receiver is ColumnScope, the returned lambda can only be invoked where such a scope
 * is available. State affects one thing only, the label's weight, which comes from comparing
 * readNearbyViewMode(viewMode) with "institutions".
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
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
 * A new lambda is built on every call, and viewMode is captured rather than read here, so the mode
 * is read each time the lambda runs, not when it is created.
 */
internal fun nearbyInstitutionsChip(viewMode: MutableState<String>): @Composable ColumnScope.() -> Unit = {
    Row(
                                                    modifier = Modifier.padding(12.dp),
                                                    verticalAlignment = Alignment.CenterVertically,
                                                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                                                ) {
                                                    // With contentDescription null, accessibility
                                                    // services get no text from the icon, and the label
                                                    // beside it carries the chip's meaning.
                                                    Icon(
                                                        imageVector = Icons.Default.Business,
                                                        contentDescription = null,
                                                        modifier = Modifier.size(16.dp),
                                                        tint = DesignSystem.secondaryBlue
                                                    )
                                                    // Example: a mode of "teachers" fails the exact,
                                                    // case-sensitive comparison and gives
                                                    // FontWeight.Medium, while "institutions" gives
                                                    // FontWeight.Bold. The colour, size and text stay
                                                    // the same whatever the mode.
                                                    Text(
                                                        text = "找机构",
                                                        color = DesignSystem.secondaryBlue,
                                                        fontSize = 14.sp,
                                                        fontWeight = if (readNearbyViewMode(viewMode) == "institutions") FontWeight.Bold else FontWeight.Medium,
                                                        fontFamily = professionalFont
                                                    )
                                                }
}
