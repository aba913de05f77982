/*
 * Turns a click into an upgrade request by computing the next level from the profile's membership
 * status and passing it to the callback.
 */
package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

// 升级按钮点击：请求升级到下一会员等级
    internal class CurrentMembershipCardUpgradeClick(
        private val institutionProfile: InstitutionProfile,
        private val onUpgradeClick: (UnifiedMembershipLevel) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            // The level is worked out on each click, not when the handler is built.
            val nextLevel = getNextUnifiedMembershipLevel(institutionProfile.membershipStatus)
            onUpgradeClick(nextLevel)
        }
    }
