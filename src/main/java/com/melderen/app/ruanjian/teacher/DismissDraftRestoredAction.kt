/*
 * No-argument function object that clears the shared draft-restored flag by setting it to false.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class DismissDraftRestoredAction(
    private val showDraftRestored: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke(): Unit {
        showDraftRestored.value = false
    }
}
