/*
 * Serves as the order-click callback: it stores the tapped order first and then raises the detail
 * flag, so both shared states change together.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class InstitutionOrderSelectAction(
    private val selectedOrder: MutableState<InstitutionOrderDetail?>,
    private val showOrderDetail: MutableState<Boolean>
) : (InstitutionOrderDetail) -> Unit {
    override fun invoke(order: InstitutionOrderDetail) {
        selectedOrder.value = order
        showOrderDetail.value = true
    }
}
