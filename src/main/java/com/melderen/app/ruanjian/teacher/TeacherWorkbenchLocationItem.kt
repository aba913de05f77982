/*
 * Adds a single lazy-list item showing a TeacherLocationBar for the LocationInfo supplied at
 * construction.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyListScope
import com.melderen.app.ruanjian.utils.LocationInfo

class TeacherWorkbenchLocationItem(private val locationState: LocationInfo) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.item {
        TeacherLocationBar(locationState)
    }
}
