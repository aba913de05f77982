/*
 * Renders the "取消" (cancel) label as RowScope content for a button's content slot, with no icon,
 * unlike the add-child lambda.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object ChildrenManagementPageLambda19 {
    val lambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "取消",
            fontFamily = professionalFont
        )
    }
}
