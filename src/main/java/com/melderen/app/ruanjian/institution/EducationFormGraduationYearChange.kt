/*
 * Passes onFormDataChange a copy of the captured formData whose graduationYear entry holds the
 * given text unparsed.
 */
package com.melderen.app.ruanjian.institution

private class EducationFormGraduationYearChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : Function1<String, kotlin.Unit> {
    override fun invoke(year: String) {
        onFormDataChange(formData + ("graduationYear" to year))
    }
}
