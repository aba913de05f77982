/*
 * A click handler that reports its fixed tab index to the tab-change callback.
 */
package com.melderen.app.ruanjian.teacher

private class TabSelectAction(
    private val onTabChange: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override operator fun invoke() {
        onTabChange(index)
    }
}
