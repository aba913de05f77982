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
 * Row content for the student button. It is registered as lambda_16 with key -1119536276, which
 * the trace call repeats.
 */
internal object StudentLabel : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The body is reused from the previous composition only when the masked bits equal 16 and
        // skipping is allowed.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1119536276, changed, -1,
                    "com.melderen.app.ruanjian.institution.ComposableSingletons\$InstitutionCourseScreenKt.lambda-16.<anonymous> (InstitutionCourseScreen.kt:649)"
                )
            }
            // 学生按钮文字
            Text("学生", fontSize = 14.sp, fontFamily = professionalFont)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping without this call would leave the composer inside an unclosed group.
            composer.skipToGroupEnd()
        }
    }
}
