/*
 * Builds the filter row content: one leading chip for no filter, then one chip per
 * FlowerTransactionType constant, all sharing one filterType state.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.flower.FlowerTransactionType

internal class AdminTransactionRecordsFilterRowContent(
    private val filterType: MutableState<FlowerTransactionType?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item { AdminTransactionRecordsAllChip(filterType)(this) }
        // The type chip looks up values()[it], so this count must match values().size.
        lazyRow.items(FlowerTransactionType.values().size) { AdminTransactionRecordsTypeItem(filterType)(this, it) }
    }
}
