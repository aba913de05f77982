/*
 * Reports registeredCapital as the raw typed string, not a number, merged over formData into a new
 * map.
 */
package com.melderen.app.ruanjian.institution

internal class RegisteredCapitalChange(
    private val onDataChange: (Map<String, Any?>) -> Unit,
    private val formData: Map<String, Any?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onDataChange(formData + ("registeredCapital" to value))
    }
}
