/*
 * Click handler that selects a tab by writing its index into shared state, so composables reading
 * it recompose.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

// 事件处理


class SelectTabAction(
    private val index: Int,
    private val selectedTab: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        selectedTab.value = index
    }
}
