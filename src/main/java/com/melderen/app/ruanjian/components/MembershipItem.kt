/*
 * Renders one membership package card for each lazy-list index. The card whose level equals
 * currentLevel is marked as current, and each card's upgrade callback is bound to that package's
 * level.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

@Suppress("UNCHECKED_CAST")
class MembershipItem(
    private val items: List<*>,
    private val currentLevel: UnifiedMembershipLevel,
    private val onUpgrade: (UnifiedMembershipLevel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val mp = items[index] as MembershipPackage
        // The free level is not offered as an upgrade.
        if (mp.level != UnifiedMembershipLevel.FREE) {
            MembershipPackageCard(
                membershipPackage = mp,
                isCurrentLevel = mp.level == currentLevel,
                onUpgrade = MembershipUpgradeAction(onUpgrade, mp)
            )
        }
    }
}
