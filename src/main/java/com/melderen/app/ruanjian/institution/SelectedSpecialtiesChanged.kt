/*
 * Callback that replaces the held specialties list with whatever list it receives.
 */
package com.melderen.app.ruanjian.institution

private class SelectedSpecialtiesChanged(private val selectedSpecialties: androidx.compose.runtime.MutableState<List<String>>) : Function1<List<String>, Unit> {
    override fun invoke(`it`: List<String>) {
        selectedSpecialties.value = `it`
    }

}
