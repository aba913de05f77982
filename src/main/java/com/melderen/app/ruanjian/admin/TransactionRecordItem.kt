/*
 * Renders one lazy-list row: filters transactions by the chosen type, where null keeps all, and
 * shows the entry at index as a card.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.flower.FlowerTransaction
import com.melderen.app.ruanjian.flower.FlowerTransactionType

@Composable
internal fun LazyItemScope.TransactionRecordItem(
    index: Int,
    transactions: List<FlowerTransaction>,
    filterType: MutableState<FlowerTransactionType?>
) {
    // index points into the filtered list, which is rebuilt for each item
    val filtered = transactions.filter { transaction ->
        filterType.value == null || transaction.type == filterType.value
    }

    // The caller's item count must use this same filter, else this index can fall outside the
    // list.
    val transaction = filtered[index]
    AdminTransactionCard(transaction = transaction)
}
