/*
 * Adapts CurrentMembershipCard for use as a lazy list item, passing the profile straight through.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.CurrentMembershipItem(currentProfile: TeacherProfile) {
    CurrentMembershipCard(currentProfile)
}
