package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Lazy-list item that shows the usage guide card. The receiver scope is not used.
 */
internal object FlowerUsageGuideItem : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The card is recomposed unless the masked bits equal 16 and skipping is allowed.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The start and end trace calls are both guarded by the same check, so they pair
                // up.
                traceEventStart(
                    -1426754820, changed, -1,
                    "com.melderen.app.ruanjian.institution.ComposableSingletons\$InstitutionFlowerSystemKt.lambda-9.<anonymous> (InstitutionFlowerSystem.kt:959)"
                )
            }
            // 使用说明卡片
            InstitutionFlowerUsageGuideCard(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The skip branch keeps the slot table aligned by closing this group unread.
            composer.skipToGroupEnd()
        }
    }
}
