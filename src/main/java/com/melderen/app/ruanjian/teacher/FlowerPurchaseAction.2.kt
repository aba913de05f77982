/*
 * Wraps the flower-purchase callback as a Function0 and forwards every call to it.
 */
package com.melderen.app.ruanjian.teacher

internal class FlowerPurchaseAction(private val onFlowerPurchaseClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onFlowerPurchaseClick()
    }
}
