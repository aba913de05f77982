/*
 * Passes onFormDataChange a copy of the captured formData with teachingExperience set to the text.
 */
package com.melderen.app.ruanjian.institution

private class TeachingExperienceChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : Function1<String, kotlin.Unit> {
    override fun invoke(exp: String) {
        onFormDataChange(formData + ("teachingExperience" to exp))
    }
}
