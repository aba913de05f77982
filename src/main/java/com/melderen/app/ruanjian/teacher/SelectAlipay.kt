/*
 * Zero-argument click handler that reports PaymentMethod.ALIPAY to the given change callback.
 */
package com.melderen.app.ruanjian.teacher

internal class SelectAlipay(
    private val onMethodChange: (PaymentMethod) -> Unit
) : () -> Unit {
    override fun invoke() {
        onMethodChange(PaymentMethod.ALIPAY)
    }
}
