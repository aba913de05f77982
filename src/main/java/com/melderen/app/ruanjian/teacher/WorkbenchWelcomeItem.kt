/*
 * Renders WelcomeCard inside a lazy list item scope and passes the stored profile through, even
 * when it is null.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class WorkbenchWelcomeItem(
    private val profile: TeacherProfile?,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            WelcomeCard(profile = profile)
        }
    }
}
