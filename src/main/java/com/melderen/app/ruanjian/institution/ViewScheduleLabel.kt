package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melderen.app.ruanjian.ui.theme.professionalFont

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Row content for the view-schedule button. No font size is set, so the surrounding text style
 * applies.
 */
internal object ViewScheduleLabel : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The body is skipped only on masked value 16 combined with composer.skipping. Otherwise
        // the label is emitted again.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key 1439444313 must match the lambda_17 registration.
                traceEventStart(
                    1439444313, changed, -1,
                    "com.melderen.app.ruanjian.institution.ComposableSingletons\$InstitutionCourseScreenKt.lambda-17.<anonymous> (InstitutionCourseScreen.kt:724)"
                )
            }
            // 查看课程排期按钮文字
            Text("查看课程排期", fontFamily = professionalFont)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
