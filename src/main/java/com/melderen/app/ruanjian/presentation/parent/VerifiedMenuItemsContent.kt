package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class VerifiedMenuItemsContent(private val items: List<VerifiedMenuItemData>, private val onNavigate: Function1<String, Unit>) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Item content for one lazy-list row; index must be within items bounds.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
        var changed = changed
        // Bits 0x0e track the scope argument, bits 0x70 the index argument
        if ((changed and 14) == 0) {
            // Scope bits unset by the caller: compare now, then mark changed (4) or unchanged (2).
            var dirty = changed
            dirty = dirty or if (composer.changed(scope)) 4 else 2
            changed = dirty
        }
        if ((changed and 112) == 0) {
            // Index bits unset: 32 marks the index as changed, 16 as unchanged.
            var dirty2 = changed
            dirty2 = dirty2 or if (composer.changed(index)) 32 else 16
            changed = dirty2
        }
        // Masked value 146 means every argument is unchanged, so the body may be skipped when the
        // composer allows it.
        if ((changed and 731) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            // Throws if index is outside items; the lazy list supplies indices below its count.
            val item = items[index]
            composer.startReplaceableGroup(-1975458851)
            // Reuse the remembered click handler unless the item or callback changed
            val invalid = composer.changed(item) or composer.changedInstance(onNavigate)
            var onClick = composer.rememberedValue()
            // Empty means nothing was remembered yet, as on first composition of this row.
            if (invalid || onClick == Composer.Companion.Empty) {
                onClick = OpenMenuItemRoute(item, onNavigate)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // Cast holds because the remembered slot only ever receives OpenMenuItemRoute here.
            VerifiedMenuItemCard(item, onClick as Function0<Unit>, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the previous output for this group is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
