/*
 * Stores the teaching-years text exactly as typed; no parsing or range check happens here.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/*synthetic*/
internal class ScoreCalculatorTeachingYearsLambda(private val teachingYearsDelegate: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(years: String) {
        teachingYearsDelegate.value = years
    }
}
