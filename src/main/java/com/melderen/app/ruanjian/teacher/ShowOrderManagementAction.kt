/*
 * Callback that opens the order management view by setting its flag to true.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowOrderManagementAction(private val showOrderManagement: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showOrderManagement.value = true
    }
}
