/*
 * Fills a lazy list with the flower transactions sorted by TransactionTimestampDescending, passing
 * the same sorted list to both the content-type and item-content builders.
 */
package com.melderen.app.ruanjian.flower

import androidx.compose.foundation.lazy.LazyListScope
import java.text.SimpleDateFormat

internal class FlowerTransactionListBuilder(
    private val transactions: List<FlowerTransaction>,
    private val dateFormat: SimpleDateFormat
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // sortedWith returns a new list and leaves the caller's list untouched; both builders must
        // receive this one instance because Compose passes them positions into it.
        val sortedTransactions = transactions.sortedWith(TransactionTimestampDescending<FlowerTransaction>())
        // Default content type: every item shares the same (null) type
        val defaultContentType: (FlowerTransaction) -> Any? = { null }

        lazyListScope.items(
            count = sortedTransactions.size,
            contentType = TransactionContentType(defaultContentType, sortedTransactions),
            key = null,
            itemContent = TransactionItemContent(sortedTransactions, dateFormat)
        )
    }
}
