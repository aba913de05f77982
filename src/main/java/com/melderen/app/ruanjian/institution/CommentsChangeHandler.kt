/*
 * Writes each new input text into the shared comments state, so composables reading it recompose.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

// Lambda for: { comments = it }
private class CommentsChangeHandler(
    private val comments: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        comments.value = it
    }

}
