/*
 * Emits formData with "companyName" overwritten by the new text, built from the map given at
 * construction.
 */
package com.melderen.app.ruanjian.institution

internal class CompanyNameChange(
    private val onDataChange: (Map<String, Any?>) -> Unit,
    private val formData: Map<String, Any?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onDataChange(formData + ("companyName" to value))
    }
}
