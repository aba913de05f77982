/*
 * Callback that forwards formData plus "description" to onFormDataChange, replacing any earlier
 * value and leaving formData itself unchanged.
 */
package com.melderen.app.ruanjian.institution

internal class DescriptionChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFormDataChange(formData + ("description" to value))
    }
}
