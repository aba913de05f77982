/*
 * A callback that accepts a StudentDemand, ignores it and returns Unit.
 */
package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.data.StudentDemand

private object UnifiedStudentDemandSelect : (StudentDemand) -> Unit {
    override fun invoke(demand: StudentDemand) = Unit
}
