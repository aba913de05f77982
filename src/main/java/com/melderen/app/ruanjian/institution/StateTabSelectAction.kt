/*
 * Writes its fixed index into the shared currentTab state, marking that tab selected.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class StateTabSelectAction(
    private val index: Int,
    private val currentTab: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        currentTab.value = index
    }
}
