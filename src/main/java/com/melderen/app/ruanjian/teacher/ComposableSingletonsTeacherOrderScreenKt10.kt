/*
 * Supplies the label "提交" ("submit") as RowScope content with default Text styling; the scope
 * parameter goes unused.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTeacherOrderScreenKt10 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "提交")
    }
}
