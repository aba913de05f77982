/*
 * Removes every copy of field from the shared specialty list state, then reports formData carrying
 * the filtered list.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

private class SpecialtyFieldRemoveAction(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>,
    private val specialtyFields: MutableState<List<String>>,
    private val field: String
) : Function0<kotlin.Unit> {
    override fun invoke() {
        specialtyFields.value = specialtyFields.value.filter { it != field }
        // This reads the state after the filter above, so the map receives the list without field.
        onFormDataChange(formData + ("specialtyFields" to specialtyFields.value))
    }
}
