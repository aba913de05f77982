/*
 * Writes each received string into the shared comment state, replacing the old text.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

private class CommentChangeAction(private val comment: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        comment.value = it
    }
}
