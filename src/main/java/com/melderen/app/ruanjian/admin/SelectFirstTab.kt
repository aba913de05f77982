/*
 * Click handler that selects the first tab by writing index 0 into the shared state.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

internal class SelectFirstTab(
    private val selectedTab: MutableState<Int>,
)  : Function0<Unit> {
    override fun invoke() {
        selectedTab.value = 0
    }
}
