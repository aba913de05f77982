/*
 * Callback that stores the chosen payment method into the shared state, so Compose readers of that
 * state recompose.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class UpdateSelectedPayment(
    private val selectedPayment: MutableState<PaymentMethod>
) : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) {
        selectedPayment.value = method
    }
}
