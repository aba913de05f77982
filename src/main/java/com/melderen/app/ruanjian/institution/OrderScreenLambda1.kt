/*
 * Draws the text 订单管理 in bold with professionalFont; the invoke operator lets callers write
 * OrderScreenLambda1() like a composable function.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object OrderScreenLambda1 {
    @Composable
    operator fun invoke() {
        Text("订单管理", fontWeight = FontWeight.Bold, fontFamily = professionalFont)
    }
}
