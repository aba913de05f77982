/*
 * Fills a lazy list with a summary card, then a period selector bound to the shared selectedPeriod
 * state, then five income record rows built from their index.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class IncomeDetailLazyContent(
    private val selectedPeriod: MutableState<String>,
    private val teacherId: String,
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.item { IncomeSummaryCard() }
    lazyColumn.item { PeriodSelectorItem(selectedPeriod) }
    lazyColumn.items(5) { index -> IncomeRecordItem(teacherId, index) }
  }
}
