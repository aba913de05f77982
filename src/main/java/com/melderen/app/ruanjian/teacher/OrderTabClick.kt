/*
 * Click handler that writes its fixed tab index into the shared selectedTab state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class OrderTabClick(
    private val index: Int,
    private val selectedTab: MutableState<Int>,
) : Function0<Unit> {
  override fun invoke() {
    selectedTab.value = index
  }
}
