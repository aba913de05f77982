/*
 * Callback that increments a shared counter, so composables reading it recompose as a refresh
 * signal.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class RefreshAction(private val refreshTrigger: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        refreshTrigger.value++
    }
}
