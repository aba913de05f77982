/*
 * Writes each edited comment into shared state, acting as a (String) -> Unit callback.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class RatingCommentChange(private val comment: MutableState<String>) : (String) -> Unit {
    override fun invoke(newComment: String) {
        comment.value = newComment
    }
}
