/*
 * Turns an edited address into a new map, formData plus "address", and passes it to onDataChange.
 */
package com.melderen.app.ruanjian.institution

internal class AddressChange(
    private val onDataChange: (Map<String, Any?>) -> Unit,
    private val formData: Map<String, Any?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onDataChange(formData + ("address" to value))
    }
}
