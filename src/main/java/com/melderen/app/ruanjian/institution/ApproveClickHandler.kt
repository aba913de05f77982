/*
 * Calls the approval callback with the comments text as it stands at click time, not at
 * construction.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

// Lambda for: { onApprove(comments) }
private class ApproveClickHandler(
    private val onApprove: (String) -> Unit,
    private val comments: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onApprove(comments.value)
    }

}
