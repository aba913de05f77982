/*
 * Binds a tab index to onTabChange so invoking it selects that tab.
 */
package com.melderen.app.ruanjian.institution

/**
 * Lambda 1: Tab onClick
 */
internal class TabSelectAction(
  private val onTabChange: (Int) -> Unit,
  private val index: Int
) : () -> Unit {
  override fun invoke() {
    onTabChange(index)
  }
}
