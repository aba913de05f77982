/*
 * Records the tapped level in shared state, then sets the flag that shows the confirmation dialog.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

/**
 *会员等级升级回调
 *
 *当用户点击升级按钮时，记录选择的目标等级并显示确认弹窗
 */
internal class EnhancedMembershipSystemScreenUpgradeClick(val selectedUpgradeLevel: MutableState<UnifiedMembershipLevel>, val showUpgradeDialog: MutableState<Boolean>) : (UnifiedMembershipLevel) -> Unit {
    /**
     *点击升级事件处理
     */
    override fun invoke(level : UnifiedMembershipLevel) {
        // Both writes happen in one call, so the dialog opens with this level already set.
        selectedUpgradeLevel.value = level
        showUpgradeDialog.value = true
    }
}
