/*
 * Implements Function1 so it can stand in for a String lambda; invoking it sets the held state to
 * the argument.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class InstitutionNameChangeHandler(
    private val tempInstitutionName: MutableState<String>,
) : Function1<String, Unit> {
    public override operator fun invoke(it: String): Unit {
        tempInstitutionName.value = it
    }
}
