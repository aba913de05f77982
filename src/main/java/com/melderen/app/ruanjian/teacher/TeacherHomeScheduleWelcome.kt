/*
 * Lazy-list item that renders WelcomeCard for the given profile, which may be null and is
 * forwarded unchanged.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class TeacherHomeScheduleWelcome(
    private val profile: TeacherProfile?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        WelcomeCard(profile = profile)
    }
}
