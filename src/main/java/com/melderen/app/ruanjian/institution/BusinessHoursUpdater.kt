/*
 * Wraps the business hours state so each new text value goes to setBusinessHours together with it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class BusinessHoursUpdater(private val businessHours: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        setBusinessHours(businessHours, value)
    }
}
