/*
 * Passes onFormDataChange a copy of the captured formData whose educationBackground entry is set
 * to the entered text.
 */
package com.melderen.app.ruanjian.institution

private class EducationBackgroundChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : Function1<String, kotlin.Unit> {
    override fun invoke(edu: String) {
        onFormDataChange(formData + ("educationBackground" to edu))
    }
}
