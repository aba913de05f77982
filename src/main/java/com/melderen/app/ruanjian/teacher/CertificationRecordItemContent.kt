/*
 * Renders one lazy-list row for the certification type found at the given index in items, together
 * with its matching record and a click handler. The record is the first entry in currentRecords
 * whose type equals that type. The click handler is a remembered SelectCertificationAction that is
 * rebuilt only when the selection state, the type or the detail flag changes. Clicking writes into
 * the same MutableState objects that this class shares with the rest of the screen.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class CertificationRecordItemContent(
    private val items: Array<Any>,
    private val selectedCertificationType: MutableState<CertificationType>,
    private val showCertificationDetail: MutableState<Boolean>,
    private val currentRecords: MutableState<List<CertificationRecord>>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        sourceInformation(composer, "C218@10080L22:LazyDsl.kt#428nma")
        // Mark which arguments changed so unchanged items can be skipped
        if (changed and 0xe == 0) {
            changed = changed or if (composer.changed(item)) 0x4 else 0x2
        }
        // This repeats the check for index: if no bits in 0x70 are set, the code asks the composer
        // and records 0x20 when the index changed or 0x10 when it is the same.
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body is skipped only when the composer is skipping and the masked flags equal 0x92,
        // which contains the 0x2 and 0x10 unchanged marks set above.
        if (changed and 0x2db != 0x92 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1043393750,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:218)"
                )
            }
            // The cast throws if the entry is not a CertificationType, and an index outside items
            // throws as well.
            val type = items[index] as CertificationType
            // This is null when no record of this type exists yet, and the card receives it as is.
            val record = currentRecords.value.find { it.type == type }
            composer.startReplaceableGroup(-225474886)
            // The non-short-circuit or makes every changed() call run, so the composer stores each
            // input on every pass.
            val invalid = (
                    composer.changed(
                        selectedCertificationType
                    ) or composer.changed(type)
                    ) or composer.changed(showCertificationDetail)
            var remembered = composer.rememberedValue()
            // A new action is built on the first composition or after any input changes; otherwise
            // the stored one is reused.
            if (invalid || remembered === Composer.Empty) {
                remembered = SelectCertificationAction(type, selectedCertificationType, showCertificationDetail)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            CertificationItemCard(
                type = type,
                record = record,
                onClick = remembered as Function0<Unit>,
                composer,
                64
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
