/*
 * Lazy-list item that renders TeacherLocationBar with the LocationInfo passed in when the object
 * is built.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.utils.LocationInfo

private class TeacherHomeScheduleLocationBar(
    private val locationState: LocationInfo
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TeacherLocationBar(locationState = locationState)
    }
}
