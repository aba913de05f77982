/*
 * Draws the label "确认使用" ("confirm use") in DesignSystem.primaryOrange; lambda-1 of
 * ComposableSingletonsTeacherMainScreenKt calls it, so it runs in RowScope.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal object ComposableSingletonsTeacherMainScreenKt1 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = "确认使用",
            color = DesignSystem.primaryOrange
        )
    }
}
