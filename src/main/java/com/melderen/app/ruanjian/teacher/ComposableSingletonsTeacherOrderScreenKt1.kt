/*
 * Shows the title "订单管理" ("order management") in bold professionalFont; size and colour come from
 * the default Text style of the surrounding theme.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object ComposableSingletonsTeacherOrderScreenKt1 {
    @Composable
    operator fun invoke() {
        Text(
            fontFamily = professionalFont,
            text = "订单管理",
            fontWeight = FontWeight.Bold
        )
    }
}
