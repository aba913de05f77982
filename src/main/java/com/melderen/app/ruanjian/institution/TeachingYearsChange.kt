/*
 * Passes onFormDataChange a copy of the captured formData with teachingYears stored as unparsed
 * text.
 */
package com.melderen.app.ruanjian.institution

private class TeachingYearsChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : Function1<String, kotlin.Unit> {
    override fun invoke(years: String) {
        onFormDataChange(formData + ("teachingYears" to years))
    }
}
