/*
 * Click callback for one type chip: passes the filter state and that chip's type to
 * adminTransactionRecordsLambda26, which the clear action calls with null.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.flower.FlowerTransactionType

internal class AdminTransactionRecordsSetFilterAction(
    private val type: FlowerTransactionType,
    private val filterType: MutableState<FlowerTransactionType?>
) : Function0<Unit> {
    override fun invoke() = adminTransactionRecordsLambda26(filterType, type)
}
