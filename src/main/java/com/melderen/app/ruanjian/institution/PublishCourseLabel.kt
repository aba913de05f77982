package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.professionalFont

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Row content for the publish-course button. It is a stateless singleton, registered as lambda_14
 * under the same key, 648307861.
 */
internal object PublishCourseLabel : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The body is skipped only when the masked change bits equal 16 and the composer allows
        // skipping. Any other value, such as 0x01 being set, forces it to run.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The first argument must stay equal to the key in composableLambdaInstance, so
                // traces line up with the registered group.
                traceEventStart(
                    648307861, changed, -1,
                    "com.melderen.app.ruanjian.institution.ComposableSingletons\$InstitutionCourseScreenKt.lambda-14.<anonymous> (InstitutionCourseScreen.kt:395)"
                )
            }
            // 发布课程按钮文字
            Text("发布课程", fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the body is skipped, the rest of this group must still be jumped over so the
            // slot table stays in step.
            composer.skipToGroupEnd()
        }
    }
}
