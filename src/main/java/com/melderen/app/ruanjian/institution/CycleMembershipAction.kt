/*
 * Advances an institution profile's membership one step through a fixed cycle: FREE, BASIC,
 * JUNIOR, INTERMEDIATE, SENIOR, VIP and back to FREE. After each step it shows a short toast
 * naming the new level.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

class CycleMembershipAction(
    private val institutionProfile: InstitutionProfile?,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        // With no profile, the level is unchanged and no toast shows.
        val profile = institutionProfile ?: return
        // Each call moves exactly one step, so going from FREE to VIP takes five calls, and one
        // more returns to FREE.
        when (profile.membershipStatus) {
            UnifiedMembershipLevel.FREE -> {
                profile.membershipStatus = UnifiedMembershipLevel.BASIC
                Toast.makeText(context, "已切换到基础会员状态", Toast.LENGTH_SHORT).show()
            }

            UnifiedMembershipLevel.BASIC -> {
                profile.membershipStatus = UnifiedMembershipLevel.JUNIOR
                Toast.makeText(context, "已切换到初级会员状态", Toast.LENGTH_SHORT).show()
            }

            UnifiedMembershipLevel.JUNIOR -> {
                profile.membershipStatus = UnifiedMembershipLevel.INTERMEDIATE
                Toast.makeText(context, "已切换到中级会员状态", Toast.LENGTH_SHORT).show()
            }

            UnifiedMembershipLevel.INTERMEDIATE -> {
                profile.membershipStatus = UnifiedMembershipLevel.SENIOR
                Toast.makeText(context, "已切换到高级会员状态", Toast.LENGTH_SHORT).show()
            }

            UnifiedMembershipLevel.SENIOR -> {
                profile.membershipStatus = UnifiedMembershipLevel.VIP
                Toast.makeText(context, "已切换到VIP会员状态", Toast.LENGTH_SHORT).show()
            }

            UnifiedMembershipLevel.VIP -> {
                // VIP wraps around to FREE, which closes the cycle, so repeated calls revisit
                // every level in the same order.
                profile.membershipStatus = UnifiedMembershipLevel.FREE
                Toast.makeText(context, "已切换回免费用户状态", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
