/*
 * Lazy-list item that renders TeacherDataStatistics with the profile and the certification and
 * scoring callbacks.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class TeacherHomeScreenStatistics(
    private val profile: TeacherProfile?,
    private val onNavigateToCertification: () -> Unit,
    private val onNavigateToScoring: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TeacherDataStatistics(
            teacherId = profile?.id ?: "",
            profile = profile,
            onNavigateToCertification = onNavigateToCertification,
            onNavigateToScoring = onNavigateToScoring
        )
    }
}
