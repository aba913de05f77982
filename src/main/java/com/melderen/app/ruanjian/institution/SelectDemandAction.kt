/*
 * Opens the detail view for a tapped student demand.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.StudentDemand

class SelectDemandAction(
    private val selectedDemand: MutableState<StudentDemand?>,
    private val showDemandDetail: MutableState<Boolean>,
) : (StudentDemand) -> Unit {

    override fun invoke(demand: StudentDemand) {
        // Both writes go to caller-owned state, so the detail view reads the demand from
        // selectedDemand.
        setSelectedDemand(selectedDemand, demand)
        setShowDemandDetail(showDemandDetail, true)
    }
}
