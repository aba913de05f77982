/*
 * Binds a fixed amount so the success callback can run without arguments.
 */
package com.melderen.app.ruanjian.institution

internal class PurchaseSuccessAction(
    private val amount: Int,
    private val onPurchaseSuccess: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPurchaseSuccess(amount)
    }
}
