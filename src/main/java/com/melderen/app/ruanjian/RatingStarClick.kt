/*
 * Sets the shared rating from a clicked star's position.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableIntState

internal class RatingStarClick(private val starIndex: Int, private val rating: MutableIntState) :
    () -> Unit {
    override fun invoke() {
        // The index is zero-based, so star 0 gives rating 1 and star 4 gives rating 5.
        rating.intValue = starIndex + 1
    }
}
