/*
 * Callback that opens the income detail view by setting its flag.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowIncomeDetailAction(private val showIncomeDetail: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showIncomeDetail.value = true
    }
}
