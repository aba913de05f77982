/*
 * Callback that passes onFormDataChange formData with "startDate" set to the raw string; no date
 * parsing or checking happens here.
 */
package com.melderen.app.ruanjian.institution

internal class StartDateChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFormDataChange(formData + ("startDate" to value))
    }
}
