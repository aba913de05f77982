/*
 * Click callback that writes 0 to both shared tab states, selecting tab 0 and its first sub-tab.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * 选择教师评价 Tab
 */
internal class SelectTeacherTab(private val selectedTab: MutableState<Int>, private val selectedSubTab: MutableState<Int>) : () -> Unit {
    override fun invoke() {
    // Tab 0 is teacher reviews.
    selectedTab.value = 0
    selectedSubTab.value = 0
    }
}
