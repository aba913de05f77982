/*
 * Binds one order to a confirm callback, so a click handler with no arguments can pass that order
 * on.
 */
package com.melderen.app.ruanjian.institution

internal class InstitutionOrderDetailDialogConfirmClick(
    private val onConfirm: (InstitutionOrderDetail) -> Unit,
    private val order: InstitutionOrderDetail,
) {
    operator fun invoke() {
        onConfirm(order)
    }
}
