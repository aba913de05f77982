/*
 * Click handler that passes its fixed tab name and the shared selection state to
 * teacherDetailPageSelectTab each time it is invoked.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class TeacherDetailSelectTabAction(private val tab: String, private val selectedTab: MutableState<String>) : () -> Unit {
    override fun invoke() {
            teacherDetailPageSelectTab(selectedTab = selectedTab, tab = tab)
    }
}
