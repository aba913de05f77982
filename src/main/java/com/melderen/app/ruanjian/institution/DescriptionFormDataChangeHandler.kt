/*
 * Writes typed text into the shared form state by assigning a copy of the map with "description"
 * replaced.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class DescriptionFormDataChangeHandler(
    private val formData: MutableState<Map<String, Any>>
) : (String) -> Unit {
    override fun invoke(value: String) {
        formData.value = formData.value + ("description" to value)
    }
}
