package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import kotlin.jvm.functions.Function0

/**
 * Binds one package so the upgrade callback receives that package's level.
 */
internal class MembershipUpgradeAction(
    private val onUpgrade: (UnifiedMembershipLevel) -> Unit,
    private val pkg: MembershipPackage
) : Function0<Unit> {
    override fun invoke() = onUpgrade(pkg.level)
}
