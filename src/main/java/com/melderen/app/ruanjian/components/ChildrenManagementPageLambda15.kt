/*
 * Supplies a hint text giving example grades (first-year junior high, third-year senior high) as a
 * reusable composable in professionalFont.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object ChildrenManagementPageLambda15 {
    val lambda: @Composable () -> Unit = {
        Text(
            text = "如：初一、高三",
            fontFamily = professionalFont
        )
    }
}
