/*
 * Wraps the established year state so each new text value goes to setEstablishedYear together with
 * it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class EstablishedYearUpdater(private val establishedYear: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        setEstablishedYear(establishedYear, value)
    }
}
