/*
 * Renders a "cancel" label in the secondary text color using professionalFont. The RowScope
 * receiver lets it be called only inside a row-scoped lambda, such as a Material button's content.
 */
package com.melderen.app.ruanjian.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object MissingComponentsLambda36 {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = "取消",
            color = DesignSystem.textSecondary,
            fontFamily = professionalFont
        )
    }
}
