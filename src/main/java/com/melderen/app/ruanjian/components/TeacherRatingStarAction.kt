/*
 * Sets the shared rating to the one-based star count, so starIndex 2 gives rating 3.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableIntState

internal class TeacherRatingStarAction(
    private val starIndex: Int,
    private val rating: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        rating.intValue = starIndex + 1
    }
}
