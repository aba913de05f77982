/*
 * Callback that sends formData with "position" set to the new string; other fields keep whatever
 * formData held at construction.
 */
package com.melderen.app.ruanjian.institution

internal class PositionChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFormDataChange(formData + ("position" to value))
    }
}
