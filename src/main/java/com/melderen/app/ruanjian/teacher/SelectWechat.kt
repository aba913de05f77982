/*
 * Zero-argument click handler that reports PaymentMethod.WECHAT to the given change callback.
 */
package com.melderen.app.ruanjian.teacher

internal class SelectWechat(
    private val onMethodChange: (PaymentMethod) -> Unit
) : () -> Unit {
    override fun invoke() {
        onMethodChange(PaymentMethod.WECHAT)
    }
}
