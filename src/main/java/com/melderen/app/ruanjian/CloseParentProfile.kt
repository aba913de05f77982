/*
 * Acts as a () -> Unit callback that hides the parent profile by passing false to its shared
 * visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class CloseParentProfile(
    private val showParentProfile: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowParentProfile(showParentProfile, false)
    }
}
