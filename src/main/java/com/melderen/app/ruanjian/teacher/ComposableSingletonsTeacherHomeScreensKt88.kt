/*
 * Fills one lazy-list item with TeacherEmptyAnnouncementsCard; the LazyItemScope argument is
 * accepted but never read.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTeacherHomeScreensKt88 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TeacherEmptyAnnouncementsCard()
    }
}
