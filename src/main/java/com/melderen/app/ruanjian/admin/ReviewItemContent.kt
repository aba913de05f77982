package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melderen.app.ruanjian.data.ReviewManagementDatabase.UnifiedReviewRecord
import kotlin.jvm.internal.Lambda

class ReviewItemContent(
    private val items: List<UnifiedReviewRecord>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Renders one review card per lazy list index.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int,
    ) {
        var i = i
        sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
        // Bits 0b1110 hold the scope's change state and bits 0x70 hold the index's; an unknown
        // state is resolved through the composer.
        if (i and 0b1110 == 0) i = i or if (composer.changed(scope)) 4 else 2
        if (i and 0x70 == 0) i = i or if (composer.changed(index)) 32 else 16
        // Skips only when both scope and index are known unchanged and skipping is allowed.
        if (i and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) traceEventStart(-632812321, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
        // Each card gets its own action handler bound to that record.
        AdminReviewCard(items[index], ReviewActionHandler(items[index]))
        if (isTraceInProgress()) traceEventEnd()
    }
}
