package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.professionalFont

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Row content for the edit button. It is registered as lambda_15 with key 161668483, which the
 * trace call repeats.
 */
internal object EditLabel : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The same skip rule applies here: the body is bypassed only if (changed and 0x51) == 16
        // and the composer is skipping.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    161668483, changed, -1,
                    "com.melderen.app.ruanjian.institution.ComposableSingletons\$InstitutionCourseScreenKt.lambda-15.<anonymous> (InstitutionCourseScreen.kt:642)"
                )
            }
            // 编辑按钮文字
            Text("编辑", fontSize = 14.sp, fontFamily = professionalFont)
            // The end call sits under the same trace check as the start, so start and end events
            // always pair up.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
