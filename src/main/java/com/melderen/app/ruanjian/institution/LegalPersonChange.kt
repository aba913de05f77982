/*
 * Edit handler for "legalPerson": forwards a fresh map, formData plus that key, to onDataChange.
 */
package com.melderen.app.ruanjian.institution

internal class LegalPersonChange(
    private val onDataChange: (Map<String, Any?>) -> Unit,
    private val formData: Map<String, Any?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onDataChange(formData + ("legalPerson" to value))
    }
}
