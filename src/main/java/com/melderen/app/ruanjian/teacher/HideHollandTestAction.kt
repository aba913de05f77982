/*
 * Callback that hides the Holland test view by clearing its flag.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class HideHollandTestAction(private val showHollandTest: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showHollandTest.value = false
    }
}
