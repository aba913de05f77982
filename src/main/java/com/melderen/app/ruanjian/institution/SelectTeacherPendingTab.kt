/*
 * Writes the same 0 as SelectInstitutionPendingTab, through writeSelectedSubTab on the shared
 * sub-tab state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class SelectTeacherPendingTab(
    private val selectedSubTab: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        writeSelectedSubTab(state = selectedSubTab, value = 0)
    }
}
