/*
 * Callback object that passes its held parent-profile flag and true to setShowParentProfile
 * whenever invoked.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenParentProfile(
    private val showParentProfile: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowParentProfile(showParentProfile, true)
    }
}
