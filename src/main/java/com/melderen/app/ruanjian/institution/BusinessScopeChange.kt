/*
 * Sends onDataChange a new map equal to formData with "businessScope" set to the edited text.
 */
package com.melderen.app.ruanjian.institution

internal class BusinessScopeChange(
    private val onDataChange: (Map<String, Any?>) -> Unit,
    private val formData: Map<String, Any?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onDataChange(formData + ("businessScope" to value))
    }
}
