/*
 * Callback that sets the shared showProfileEdit state to false, so its readers recompose.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class InstitutionMainAppPageHideProfileEdit(
    private val showProfileEdit: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showProfileEdit.value = false
    }
}
