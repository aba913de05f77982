/*
 * A zero-argument callback that forwards every invocation to onFilterClick.
 */
package com.melderen.app.ruanjian.institution

private class UnifiedDemandFilterAction(
    private val onFilterClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onFilterClick()
    }
}
