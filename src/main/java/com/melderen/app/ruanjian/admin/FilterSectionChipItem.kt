package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import kotlin.jvm.internal.Lambda

/**
 * Item content for one status chip in the filter row; the list, selection and callback are
 * captured when the row is built.
 */
internal class FilterSectionChipItem(
    private val statusFilters: List<Pair<Int, String>>,
    private val selectedStatus: Int,
    private val onStatusChange: (Int) -> Unit,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int,
    ) {
        var i = i
        // Bits 0x70 hold the change state of index; if unknown, ask the composer and mark it
        // changed (32) or unchanged (16).
        if (i and 0x70 == 0) i = i or if (composer.changed(index)) 32 else 16
        // Skips the whole chip only when index is known unchanged and the composer allows
        // skipping.
        if (i and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) traceEventStart(843497094, i, -1, "com.melderen.app.ruanjian.admin.FilterSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdminReviewManagement.kt:154)")
        // index comes from the lazy list count, so it stays within statusFilters.
        val (status, name) = statusFilters[index]
        val selected = selectedStatus == status
        // Remembered click handler, rebuilt when the callback or the status changes
        composer.startReplaceableGroup(328197524)
        // The remembered click handler is rebuilt when the callback instance or the status differs
        // from the last composition.
        val invalid = composer.changedInstance(onStatusChange) or composer.changed(status)
        var onClick = composer.rememberedValue()
        // Composer.Empty means nothing was remembered yet, so the first composition always builds
        // the handler.
        if (invalid || onClick === Composer.Empty) {
            onClick = FilterSectionChipClick(onStatusChange, status)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        FilterChip(
            selected = selected,
            onClick = onClick as () -> Unit,
            label = composableLambda(composer, 766290745, true, FilterSectionChipLabel(name)) as @Composable () -> Unit,
            colors = FilterChipDefaults.filterChipColors(selectedContainerColor = DesignSystem.primaryOrange.copy(
                alpha = 0.2f
            ), selectedLabelColor = DesignSystem.primaryOrange),
        )
        if (isTraceInProgress()) traceEventEnd()
    }
}
