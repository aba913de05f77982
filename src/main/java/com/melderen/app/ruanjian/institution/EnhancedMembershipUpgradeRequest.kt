/*
 * Records the requested level and opens the upgrade dialog through shared state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

// 升级请求
internal class EnhancedMembershipUpgradeRequest(
    private val selectedUpgradeLevel: MutableState<UnifiedMembershipLevel?>,
    private val showUpgradeDialog: MutableState<Boolean>
) : (UnifiedMembershipLevel) -> Unit {
    override fun invoke(level: UnifiedMembershipLevel): Unit {
        // The level is set first, so it is already stored when the dialog flag turns true.
        selectedUpgradeLevel.value = level
        showUpgradeDialog.value = true
    }
}
