/*
 * Click callback that passes 0 to writeSelectedSubTab on the shared sub-tab state, never touching
 * selectedTab.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class SelectInstitutionPendingTab(
    private val selectedSubTab: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        writeSelectedSubTab(state = selectedSubTab, value = 0)
    }
}
