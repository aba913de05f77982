/*
 * Draws the item at the given index as a consumption record card; each item must be a
 * FlowerConsumptionRecord, or the cast throws.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ConsumptionItemContent(private val items: List<Any?>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        ConsumptionRecordCard(items[index] as FlowerConsumptionRecord)
    }
}
