/*
 * Click callback for a range option: passes the dateRange state and this option's range string to
 * adminTransactionRecordsLambda29.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

internal class AdminTransactionRecordsRangeAction(
    private val range: String,
    private val dateRange: MutableState<String>
) : Function0<Unit> {
    override fun invoke() = adminTransactionRecordsLambda29(dateRange, range)
}
