/*
 * Passes the current rating and comment to a submit callback when invoked.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class RatingSubmit(
    private val onSubmitRating: (Int, String) -> Unit,
    private val rating: MutableIntState,
    private val comment: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Both values are read when the callback is called, so the latest edits are sent rather
        // than the values at construction.
        onSubmitRating(rating.intValue, comment.value)
    }
}
