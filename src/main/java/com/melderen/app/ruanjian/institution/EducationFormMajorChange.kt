/*
 * Passes onFormDataChange a copy of the captured formData with major replaced by the given text.
 */
package com.melderen.app.ruanjian.institution

private class EducationFormMajorChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : Function1<String, kotlin.Unit> {
    override fun invoke(major: String) {
        onFormDataChange(formData + ("major" to major))
    }
}
