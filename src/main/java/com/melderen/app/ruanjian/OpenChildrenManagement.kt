/*
 * Callback object that passes its held children-management flag and true to
 * setShowChildrenManagement whenever invoked.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenChildrenManagement(
    private val showChildrenManagement: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowChildrenManagement(showChildrenManagement, true)
    }
}
