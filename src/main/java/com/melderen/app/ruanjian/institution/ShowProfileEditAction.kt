/*
 * Opens the profile editor by setting its shared visibility flag to true.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class ShowProfileEditAction(
    private val showProfileEdit: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        setShowProfileEdit(showProfileEdit, true)
    }
}
