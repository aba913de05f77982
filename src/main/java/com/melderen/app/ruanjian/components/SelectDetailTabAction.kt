/*
 * Each call writes the fixed label 详情 into the shared currentTab state, so its readers recompose.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

/**
 * Switches to the detail tab.
 */
internal class SelectDetailTabAction(
    private val currentTab: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        currentTab.value = "详情"
    }
}
