/*
 * Sets the shared booking-dialog flag to true, so composables reading it recompose.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 显示预约对话框
 */
internal class ShowBookingDialogAction(
    private val showBookingDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showBookingDialog.value = true
    }
}
