/*
 * Draws one lazy-list entry as a unified demand card. The constructor holds the shared items list,
 * user data and callbacks, and each call picks its entry by index.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.data.StudentDemand
import com.melderen.app.ruanjian.teacher.TeacherProfile

/**
 * 列表项内容 - 统一需求卡
 */
class UnifiedDemandItemContent(
    private val items: List<Any>,
    private val userType: String,
    private val teacherProfile: TeacherProfile?,
    private val institutionProfile: InstitutionProfile?,
    private val onDemandClick: (StudentDemand) -> Unit,
    private val context: Context,
    private val onUpgradeClick: () -> Unit
) {
    /**
     * Callable only from composable code because of the Composable annotation.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Cast without a check: the item at this index must be a StudentDemand, or a
        // ClassCastException is thrown.
        val demand = items[index] as StudentDemand
        // Card clicks go through DemandAccessCheck, which gets userType, both profiles and the
        // upgrade callback; either profile may be null.
        UnifiedDemandCard(
            demand,
            userType,
            UnifiedStudentDemandNoOp2,
            DemandAccessCheck(userType, teacherProfile, institutionProfile, onDemandClick, demand, context, onUpgradeClick)
        )
    }
}
