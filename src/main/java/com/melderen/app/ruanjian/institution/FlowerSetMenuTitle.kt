package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Lazy-list header item for choosing a flower package. It uses theme colour and 8dp vertical
 * padding.
 */
internal object FlowerSetMenuTitle : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Rerun happens unless (changed and 0x51) == 16 and composer.skipping are both true. For
        // example, changed = 0x11 has bit 0 set, so the masked value is 17 and the header is drawn
        // again.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Key 520975613 identifies this lambda in traces and must stay unique.
                traceEventStart(
                    520975613, changed, -1,
                    "com.melderen.app.ruanjian.institution.ComposableSingletons\$InstitutionFlowerSystemKt.lambda-10.<anonymous> (InstitutionFlowerSystem.kt:964)"
                )
            }
            // 标题
            Text(
                text = "选择鲜花套餐",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.textPrimary,
                modifier = Modifier.padding(vertical = 8.dp)
            )
            // The end event is emitted only if tracing is active. It must follow the Text call so
            // the traced span covers it.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping must still consume this group so the next lazy items keep their positions.
            composer.skipToGroupEnd()
        }
    }
}
