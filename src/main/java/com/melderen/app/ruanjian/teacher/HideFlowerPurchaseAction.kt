/*
 * Callback that hides the flower purchase view by clearing its flag.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class HideFlowerPurchaseAction(private val showFlowerPurchase: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showFlowerPurchase.value = false
    }
}
