/*
 * Wraps a purchase callback, so invoking this action simply calls it.
 */
package com.melderen.app.ruanjian.teacher

import kotlin.jvm.functions.Function0

internal class FlowerPurchaseAction(
    private val onFlowerPurchaseClick: Function0<Unit>
) : Function0<Unit> {
    override operator fun invoke() {
        onFlowerPurchaseClick()
    }
}
