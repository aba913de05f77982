/*
 * Renders the filter chip for the transaction type at a given position in the row.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.flower.FlowerTransactionType

internal class AdminTransactionRecordsTypeItem(
    private val filterType: MutableState<FlowerTransactionType?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, it: Int) {
        // The position is the enum ordinal; for example, it = 0 gives the first declared constant.
        val type = FlowerTransactionType.values()[it]
        // Keyed on both the state and the type, so a chip reused for another position gets a fresh
        // callback.
        val onClick = remember(filterType, type) { AdminTransactionRecordsSetFilterAction(type, filterType) }
        // Selected only when the helper's read of the filter equals this chip's type, so at most
        // one type chip is on at a time.
        FilterChip(
            selected = adminTransactionRecordsLambda25(filterType) == type,
            onClick = onClick,
            label = { AdminTransactionRecordsTypeLabel(type)() }
        )
    }
}
