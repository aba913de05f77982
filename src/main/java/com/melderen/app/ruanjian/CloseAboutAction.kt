/*
 * Hides the about view by setting its shared visibility flag to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class CloseAboutAction(
    private val showAbout: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAbout.value = false
    }
}
