/*
 * Text-field change callback that passes each new string, along with the shared state, to
 * setCertificationComments.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

class ReviewCommentsChangeHandler(
    private val reviewComments: MutableState<String>
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        setCertificationComments(reviewComments, it)
    }
}
