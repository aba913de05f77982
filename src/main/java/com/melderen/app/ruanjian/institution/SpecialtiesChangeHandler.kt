/*
 * Replaces the selected specialties with the whole list it receives, rather than adding or
 * removing single entries.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

import kotlin.Unit

class SpecialtiesChangeHandler(
    private val selectedSpecialties: MutableState<List<String>>
) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        selectedSpecialties.value = it
    }
}
