/*
 * A composable icon button that calls onBack on each tap, with its icon content taken from a
 * shared lambda.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class TeacherRankingBackIcon(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onBack,
            content = `ComposableSingletons$TeacherHomeScreensKt`.lambda_41
        )
    }
}
