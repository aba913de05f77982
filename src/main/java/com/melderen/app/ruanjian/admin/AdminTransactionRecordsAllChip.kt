/*
 * Supplies the first chip of the transaction-type filter row, ahead of the per-type chips.
 * Clicking it goes through AdminTransactionRecordsClearFilterAction, which hands null to the
 * shared filter helper.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.flower.FlowerTransactionType

// Chip that is selected while no type filter is set and clears the filter when clicked.
internal class AdminTransactionRecordsAllChip(
    private val filterType: MutableState<FlowerTransactionType?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Remembered per filterType state, so the same callback instance survives recomposition.
        val onClick = remember(filterType) { AdminTransactionRecordsClearFilterAction(filterType) }
        // The label is a shared composable lambda held by
        // ComposableSingletonsAdminFlowerManagementKt, not built per chip.
        FilterChip(
            selected = adminTransactionRecordsLambda25(filterType) == null,
            onClick = onClick,
            label = ComposableSingletonsAdminFlowerManagementKt.lambda_17
        )
    }
}
