/*
 * No-argument action that shows the refund dialog by setting the shared state to true; it never
 * hides it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class InstitutionOrderDetailDialogShowRefund(private val showRefundDialog: MutableState<Boolean>) {
    operator fun invoke() {
        showRefundDialog.value = true
    }
}
