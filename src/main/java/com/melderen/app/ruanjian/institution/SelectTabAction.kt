/*
 * A no-argument callback that writes its fixed tab position into the shared selected-tab state
 * each time it runs.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class SelectTabAction(
    private val index: Int,
    private val selectedTab: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedTab.value = index
    }
}
