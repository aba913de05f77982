/*
 * Closes the demand detail and drops the selected demand, so the detail cannot show a stale demand
 * when it is reopened.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.StudentDemand

internal class CloseDemandDetailAction(
    private val showDemandDetail: MutableState<Boolean>,
    private val selectedDemand: MutableState<StudentDemand?>,
) : () -> Unit {
    override fun invoke() {
        showDemandDetail.value = false
        selectedDemand.value = null
    }
}
