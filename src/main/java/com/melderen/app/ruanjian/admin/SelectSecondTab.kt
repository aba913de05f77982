/*
 * Click handler that stores index 1, so the second tab reads as selected.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

internal class SelectSecondTab(
    private val selectedTab: MutableState<Int>,
) : Function0<Unit> {
    override fun invoke() {
        selectedTab.value = 1
    }
}
