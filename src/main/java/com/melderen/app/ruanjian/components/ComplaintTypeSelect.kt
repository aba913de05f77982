/*
 * When invoked, stores its type in the shared selection state that ComplaintTypeItem reads for
 * highlighting.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class ComplaintTypeSelect(
    private val type: String,
    private val suggestionTypeDelegate: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        this.suggestionTypeDelegate.value = this.type
    }
}
