/*
 * On each edit, hands onDataChange a copy of formData whose "licenseNumber" is the typed value.
 */
package com.melderen.app.ruanjian.institution

internal class LicenseNumberChange(
    private val onDataChange: (Map<String, Any?>) -> Unit,
    private val formData: Map<String, Any?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onDataChange(formData + ("licenseNumber" to value))
    }
}
