/*
 * Shows the plain label "取消" ("cancel"), reached through lambda-2 of
 * ComposableSingletonsTeacherMainScreenKt; the scope is never read.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTeacherMainScreenKt2 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "取消")
    }
}
