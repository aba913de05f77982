/*
 * Hands the current rating and the comment, trimmed of surrounding whitespace, to onSubmitRating,
 * reading both at call time rather than at construction.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class TeacherRatingSubmitAction(
    private val onSubmitRating: (Int, String) -> Unit,
    private val rating: MutableIntState,
    private val comment: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        onSubmitRating(
            rating.intValue,
            comment.value.trim()
        )
    }
}
