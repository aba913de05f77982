/*
 * Callable filter that matches student demands whose id equals the given demandId.
 */
package com.melderen.app.ruanjian.data

class StudentDemandIdPredicate(private val demandId: String) : (StudentDemand) -> Boolean {
    override fun invoke(demand: StudentDemand): Boolean {
        return demand.id == demandId
    }
}
