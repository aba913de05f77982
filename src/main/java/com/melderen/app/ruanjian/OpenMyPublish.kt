/*
 * Acts as a () -> Unit callback that shows the user's own publications by passing true to its
 * visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenMyPublish(
    private val showMyPublish: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowMyPublish(showMyPublish, true)
    }
}
