/*
 * When invoked, passes the amount captured at construction to the purchase callback.
 */
package com.melderen.app.ruanjian.teacher

internal class FlowerPromotionPurchaseAction(
    private val onPurchase: (Int) -> Unit,
    private val inputAmount: Int
) : () -> Unit {
    override fun invoke() {
        onPurchase(inputAmount)
    }
}
