/*
 * Adds two separate lazy list items, the statistics cards and then the chart section.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope

data object DataStatisticsContent : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            StatisticsCards()
        }
        scope.item {
            ChartSection()
        }
    }

}
