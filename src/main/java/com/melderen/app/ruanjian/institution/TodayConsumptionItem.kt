/*
 * A lazy-list item that passes the whole record list to one TodayConsumptionCard, not one card per
 * record.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class TodayConsumptionItem(
    private val consumptionRecords: List<FlowerConsumptionRecord>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TodayConsumptionCard(consumptionRecords)
    }
}
