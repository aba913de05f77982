/*
 * Shows the caption "课时费（元/小时）", a lesson fee in yuan per hour, in professionalFont with other
 * Text defaults.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object ComposableSingletonsTeacherHomeScreensKt9 {
    @Composable
    operator fun invoke() {
        Text(
            fontFamily = professionalFont,
            text = "课时费（元/小时）"
        )
    }
}
