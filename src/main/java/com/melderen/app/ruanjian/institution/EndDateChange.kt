/*
 * Callback that sets "endDate" on a copy of the formData captured at construction, then hands that
 * copy to onFormDataChange.
 */
package com.melderen.app.ruanjian.institution

internal class EndDateChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFormDataChange(formData + ("endDate" to value))
    }
}
