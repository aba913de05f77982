/*
 * Callback that sets showFlowerPurchase to true, the counterpart of the callback that sets it to
 * false.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class InstitutionMainAppPageShowFlowerPurchase(
    private val showFlowerPurchase: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showFlowerPurchase.value = true
    }
}
