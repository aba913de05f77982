/*
 * Selects a tab when clicked by writing its fixed index into the shared selectedTab state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class EnhancedMembershipTabSelect(
    private val index: Int,
    private val selectedTab: MutableState<Int>
) : () -> Unit {
    override fun invoke(): Unit {
        selectedTab.value = index
    }
}
