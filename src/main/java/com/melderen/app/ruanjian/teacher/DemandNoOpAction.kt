/*
 * Demand callback that ignores its argument and does nothing.
 */
package com.melderen.app.ruanjian.teacher

import com.melderen.app.ruanjian.data.StudentDemand

internal object DemandNoOpAction : (StudentDemand) -> Unit {
    override fun invoke(demand: StudentDemand) {}
}
