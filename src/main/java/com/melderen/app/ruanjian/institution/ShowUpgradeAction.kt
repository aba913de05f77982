/*
 * Opens the upgrade view by setting its shared visibility flag to true.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class ShowUpgradeAction(
    private val showUpgrade: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        setShowUpgrade(showUpgrade, true)
    }
}
