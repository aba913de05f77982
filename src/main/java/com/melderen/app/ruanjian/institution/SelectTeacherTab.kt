package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * 选择教师评价 Tab
 */
private fun SelectTeacherTab(selectedTab: MutableState<Int>, selectedSubTab: MutableState<Int>) {
    // Tab 1 is teacher reviews.
    selectedTab.value = 1
    // Sub tab resets to 0 on every switch.
    selectedSubTab.value = 0
}
