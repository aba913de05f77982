/*
 * Supplies the "出生日期" (date of birth) text as a reusable composable in professionalFont, leaving
 * size and weight to theme defaults.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object ChildrenManagementPageLambda17 {
    val lambda: @Composable () -> Unit = {
        Text(
            text = "出生日期",
            fontFamily = professionalFont
        )
    }
}
