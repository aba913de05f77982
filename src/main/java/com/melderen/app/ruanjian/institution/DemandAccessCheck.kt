/*
 * Decides whether the current user may open a student demand and, only if allowed, hands the
 * demand to onDemandClick. Teachers need a profile whose status is VERIFIED. Institutions are
 * checked through SharedDataRepository. Any other userType, or a missing profile, is refused
 * without a message. Refusals with a profile show a long Toast, and some institution refusals also
 * trigger onUpgradeClick. Instances act as zero-argument click callbacks.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast

import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.StudentDemand
import com.melderen.app.ruanjian.teacher.TeacherProfile
import com.melderen.app.ruanjian.teacher.TeacherStatus

internal class DemandAccessCheck(
    private val userType: String,
    private val teacherProfile: TeacherProfile?,
    private val institutionProfile: InstitutionProfile?,
    private val onDemandClick: (StudentDemand) -> Unit,
    private val demand: StudentDemand,
    private val context: Context,
    private val onUpgradeClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // hasAccess is the only gate for onDemandClick: every false branch has either shown a
        // toast already or had no profile.
        val hasAccess = when (userType) {
            "teacher" -> {
                val profile = teacherProfile
                if (profile != null) {
                    // Any status other than VERIFIED shows a toast and refuses; a null teacher
                    // profile refuses with no toast.
                    if (profile.status == TeacherStatus.VERIFIED) true
                    else {
                        Toast.makeText(context, "请先完成认证才能查看生源信息", Toast.LENGTH_LONG).show()
                        false
                    }
                } else false
            }
            "institution" -> {
                val profile = institutionProfile
                if (profile != null) {
                    // When this returns true the detail opens at once, and
                    // canInstitutionAccessDemand is never called.
                    val canAccess = SharedDataRepository.institutionViewDemandDetail(
                        profile.id,
                        demand.id
                    )
                    if (canAccess) true
                    else {
                        // Only the message half of the returned pair is used; its first component
                        // is discarded because access is already denied.
                        val (_, msg) = SharedDataRepository.canInstitutionAccessDemand(
                            profile.id,
                            demand.id
                        )
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                        // The upgrade callback runs after the toast, and only when the message
                        // contains this exact substring; other refusal messages only toast.
                        if (msg.contains("鲜花")) onUpgradeClick()
                        false
                    }
                } else false
            }
            else -> false
        }
        if (hasAccess) {
            onDemandClick(demand)
        }
    }
}
