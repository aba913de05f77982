/*
 * Wraps the institution name state so each new text value goes to setInstitutionName together with
 * it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class InstitutionNameUpdater(private val institutionName: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        setInstitutionName(institutionName, value)
    }
}
