/*
 * Builds a composable lambda that shows a sort option's displayName at 14 sp in professionalFont.
 */
package com.melderen.app.ruanjian

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.shared.components.SortType
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * sortType is captured when the lambda is created, so each returned lambda always shows the same
 * option's label.
 */
internal fun sortLabel(sortType: SortType): @Composable () -> Unit = {
    Text(
                                                    text = sortType.displayName,
                                                    fontSize = 14.sp,
                                                    fontFamily = professionalFont
                                                )
}
