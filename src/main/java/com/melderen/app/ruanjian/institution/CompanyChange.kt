/*
 * Callback that gives onFormDataChange a new map: formData with "company" set to the typed value.
 */
package com.melderen.app.ruanjian.institution

internal class CompanyChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFormDataChange(formData + ("company" to value))
    }
}
