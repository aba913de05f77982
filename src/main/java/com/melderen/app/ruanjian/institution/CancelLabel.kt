package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Cancel button text. It sets a size but no font family, so the default font applies.
 */
internal object CancelLabel : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The body is skipped only when the masked change bits equal 16 and the composer permits
        // skipping.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key -550507322 ties this trace to its registered lambda. The two values must be
                // kept identical.
                traceEventStart(
                    -550507322, changed, -1,
                    "com.melderen.app.ruanjian.institution.ComposableSingletons\$InstitutionFlowerSystemKt.lambda-1.<anonymous> (InstitutionFlowerSystem.kt:233)"
                )
            }
            // 取消按钮文字
            Text("取消", fontSize = 16.sp)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping must jump to the group end so that later groups keep their slots.
            composer.skipToGroupEnd()
        }
    }
}
