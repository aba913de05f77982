/*
 * Draws a single lazy-list item that shows the completed-features card for one teacher. Its only
 * input is teacherId, which is fixed when the object is built and passed straight to
 * CertificationCompletedFeaturesCard. When the changed flags allow it and the composer is
 * skipping, the whole group is skipped rather than redrawn.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class CompletedFeaturesItem(
    private val teacherId: String
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1514617837,
                    changed,
                    -1,
                    "com.melderen.app.ruanjian.teacher.TeacherCertificationMainPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TeacherCertificationSystem.kt:163)"
                )
            }
            CertificationCompletedFeaturesCard(
                teacherId = teacherId,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The skip must still move past this group so the groups that follow stay aligned.
            composer.skipToGroupEnd()
        }
    }

}
