/*
 * Supplies a hint text showing an example birth date written as year-month-day with dashes, as a
 * reusable composable in professionalFont.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object ChildrenManagementPageLambda18 {
    val lambda: @Composable () -> Unit = {
        Text(
            text = "如：2010-05-15",
            fontFamily = professionalFont
        )
    }
}
