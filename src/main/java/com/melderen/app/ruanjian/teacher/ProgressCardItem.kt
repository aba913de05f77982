/*
 * Builds the certification progress summary item from the shared record list. On each composition
 * it reads currentRecords.value, counts records by status, takes the total from the
 * CertificationType enum and passes the four numbers to CertificationProgressCard. Because the
 * state is read during composition, this item follows later changes to the list.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ProgressCardItem(
    private val currentRecords: MutableState<List<CertificationRecord>>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -636623342,
                    changed,
                    -1,
                    "com.melderen.app.ruanjian.teacher.TeacherCertificationMainPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TeacherCertificationSystem.kt:149)"
                )
            }
            val completedCount = currentRecords.value.count { it.status == CertificationStatus.APPROVED }
            // The total is the number of enum constants, not the number of records.
            val totalCount = CertificationType.values().size
            val pendingCount = currentRecords.value.count { it.status == CertificationStatus.PENDING }
            // This counts pending plus approved records, so it equals pendingCount plus
            // completedCount; for example, 2 approved and 1 pending give 3, and records with any
            // other status are left out.
            val inProgressCount =
                currentRecords.value.count { it.status == CertificationStatus.PENDING || it.status == CertificationStatus.APPROVED }
            CertificationProgressCard(
                completedCount = completedCount,
                totalCount = totalCount,
                pendingCount = pendingCount,
                inProgressCount = inProgressCount,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
