/*
 * Binds a package's level to the upgrade callback, so a click with no arguments passes that level
 * on.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

internal class MembershipUpgradeAction(
    private val onUpgrade: (UnifiedMembershipLevel) -> Unit,
    private val pkg: MembershipPackage
) : () -> Unit {
    override fun invoke() = onUpgrade(pkg.level)
}
