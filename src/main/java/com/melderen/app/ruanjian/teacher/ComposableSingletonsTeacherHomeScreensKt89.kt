/*
 * Supplies the label "结束上课" ("end class") as RowScope content with default Text styling; the scope
 * goes unused.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTeacherHomeScreensKt89 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "结束上课")
    }
}
