package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * 选择机构评价 Tab
 */
private fun SelectInstitutionTab(selectedTab: MutableState<Int>, selectedSubTab: MutableState<Int>) {
    // Tab 0 is institution reviews.
    selectedTab.value = 0
    // Resets the sub tab so it never carries over.
    selectedSubTab.value = 0
}
