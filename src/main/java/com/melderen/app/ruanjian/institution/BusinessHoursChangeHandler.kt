/*
 * Callback that writes each edited business-hours text straight into shared state, without any
 * validation.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

private class BusinessHoursChangeHandler(
    private val businessHours: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        businessHours.value = it
    }
}
