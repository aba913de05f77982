/*
 * Callback that hides the upgrade view by setting its flag to false.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class HideUpgradeAction(private val showUpgrade: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showUpgrade.value = false
    }
}
