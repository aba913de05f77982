/*
 * Callback that sets the shared showFlowerPurchase state to false, so composables reading it
 * recompose.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class InstitutionMainAppPageHideFlowerPurchase(
    private val showFlowerPurchase: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showFlowerPurchase.value = false
    }
}
