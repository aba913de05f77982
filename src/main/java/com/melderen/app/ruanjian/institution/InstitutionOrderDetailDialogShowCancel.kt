/*
 * No-argument action that shows the cancel dialog by setting the shared state to true; it never
 * hides it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class InstitutionOrderDetailDialogShowCancel(private val showCancelDialog: MutableState<Boolean>) {
    operator fun invoke() {
        showCancelDialog.value = true
    }
}
