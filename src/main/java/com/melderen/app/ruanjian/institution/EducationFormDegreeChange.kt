/*
 * Passes onFormDataChange a copy of the captured formData with degree replaced by the given text.
 */
package com.melderen.app.ruanjian.institution

private class EducationFormDegreeChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : Function1<String, kotlin.Unit> {
    override fun invoke(degree: String) {
        onFormDataChange(formData + ("degree" to degree))
    }
}
