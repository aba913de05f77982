/*
 * Holds one shared composable that draws the bold "我的孩子" (my children) heading in
 * professionalFont, so every caller reuses this lambda.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object ChildrenManagementPageLambda1 {
    val lambda: @Composable () -> Unit = {
        Text(
            text = "我的孩子",
            fontWeight = FontWeight.Bold,
            fontFamily = professionalFont
        )
    }
}
