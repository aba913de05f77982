/*
 * Click callback that passes 1 to writeSelectedSubTab on the shared sub-tab state, never touching
 * selectedTab.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class SelectInstitutionRepliedTab(
    private val selectedSubTab: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        writeSelectedSubTab(state = selectedSubTab, value = 1)
    }
}
