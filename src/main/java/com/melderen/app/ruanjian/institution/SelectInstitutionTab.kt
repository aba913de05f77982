/*
 * Click callback that sets the shared tab state to 1 and the sub-tab state to 0.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * 选择机构评价 Tab
 */
internal class SelectDirectInstitutionTab(private val selectedTab: MutableState<Int>, private val selectedSubTab: MutableState<Int>) : () -> Unit {
    override fun invoke() {
    // Tab 1 is institution reviews.
    selectedTab.value = 1
    // Clears any earlier sub-tab choice.
    selectedSubTab.value = 0
    }
}
