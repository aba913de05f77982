/*
 * Each call reads the shared quick-actions visibility flag and writes back its opposite, toggling
 * the panel.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class QuickActionsToggle(
    private val showQuickActions: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setQuickActionsVisible(showQuickActions, !isQuickActionsVisible(showQuickActions))
    }
}
