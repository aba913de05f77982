/*
 * Closes the identity dialog when invoked by setting the Boolean state it was given to false.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class EnhancedCertificationDismissAction(
    private val showIdentityDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showIdentityDialogState.value = false
    }
}
