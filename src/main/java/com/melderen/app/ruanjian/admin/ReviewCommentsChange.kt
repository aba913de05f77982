/*
 * Text-change callback that stores each new string in the shared comments state, replacing the
 * previous text entirely.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

internal class ReviewCommentsChange(
    private val reviewComments: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        reviewComments.value = it
    }
}
