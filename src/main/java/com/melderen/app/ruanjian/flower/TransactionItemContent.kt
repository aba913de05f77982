/*
 * Renders the transaction at the given index as a TransactionCard, in the item-content shape lazy
 * lists expect. The same dateFormat instance is passed to every card.
 */
package com.melderen.app.ruanjian.flower

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.text.SimpleDateFormat

class TransactionItemContent(
    private val items: List<FlowerTransaction>,
    private val dateFormat: SimpleDateFormat
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        TransactionCard(
            transaction = items[index],
            dateFormat = dateFormat
        )
    }
}
