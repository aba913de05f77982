/*
 * Replaces "schoolName" in the form state with the new text, assigning a fresh map copy on every
 * keystroke.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class SchoolNameChangeHandler(
    private val formData: MutableState<Map<String, Any>>
) : (String) -> Unit {
    override fun invoke(value: String) {
        formData.value = formData.value + ("schoolName" to value)
    }
}
