/*
 * Each call writes the fixed label 评价 into the shared currentTab state, so its readers recompose.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

/**
 * Switches to the review tab.
 */
internal class SelectReviewTabAction(
    private val currentTab: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        currentTab.value = "评价"
    }
}
