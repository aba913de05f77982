/*
 * Calls the rejection callback with the comments text read at click time, in the same way as the
 * approve handler.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

// Lambda for: { onReject(comments) }
private class RejectClickHandler(
    private val onReject: (String) -> Unit,
    private val comments: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onReject(comments.value)
    }

}
