/*
 * Lazy list item that shows PaymentMethodSelector with the method held in shared state. Each
 * method the selector reports is stored back into that state, so this item recomposes with the new
 * value.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun LazyItemScope.PaymentMethodItem(selectedPayment: MutableState<PaymentMethod>) {
    val method = selectedPayment.value
    PaymentMethodSelector(
        selectedMethod = method,
        onMethodChange = remember(selectedPayment) { UpdateSelectedPayment(selectedPayment) }
    )
}
