/*
 * Click callback that hands the shared filter state and null to adminTransactionRecordsLambda26,
 * the same helper the set-filter action calls with a concrete type.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.flower.FlowerTransactionType

internal class AdminTransactionRecordsClearFilterAction(
    private val filterType: MutableState<FlowerTransactionType?>
) : Function0<Unit> {
    override fun invoke() = adminTransactionRecordsLambda26(filterType, null)
}
