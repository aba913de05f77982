/*
 * Callback storing each edited established-year text as-is, with no parsing or range check.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

private class EstablishedYearChangeHandler(
    private val establishedYear: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        establishedYear.value = it
    }
}
