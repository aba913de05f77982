/*
 * Applies a chosen membership to the teacher profile, then closes the upgrade view.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import java.util.Calendar

internal class MembershipSelectedAction(
    private val teacherProfile: TeacherProfile?,
    private val showUpgrade: MutableState<Boolean>,
) : (MembershipType) -> Unit {
    override fun invoke(membershipType: MembershipType) {
        // With a null profile nothing changes, yet the upgrade view still closes.
        teacherProfile?.let { profile ->
            profile.membershipStatus = when (membershipType) {
                MembershipType.BASIC -> MembershipStatus.BASIC
                MembershipType.PREMIUM -> MembershipStatus.PREMIUM
            }
            // Expiry is set to the current time plus one calendar year, replacing any earlier
            // expiry rather than adding to it.
            profile.membershipExpireDate = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
            profile.canViewStudentDemands = true
        }
        showUpgrade.value = false
    }
}
