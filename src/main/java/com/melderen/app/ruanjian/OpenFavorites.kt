/*
 * Acts as a () -> Unit callback that shows favorites by passing true to its shared visibility
 * state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenFavorites(
    private val showFavorites: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowFavorites(showFavorites, true)
    }
}
