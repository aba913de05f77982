/*
 * Sets the shared selectedTab state to this tab's index, so composables reading that state update.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

private class SelectTabAction(
    val index: Int,
    val selectedTab: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedTab.value = index
    }
}
