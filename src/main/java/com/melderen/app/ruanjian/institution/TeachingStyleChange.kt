/*
 * Passes onFormDataChange a copy of the captured formData with teachingStyle replaced by the text.
 */
package com.melderen.app.ruanjian.institution

private class TeachingStyleChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : Function1<String, kotlin.Unit> {
    override fun invoke(style: String) {
        onFormDataChange(formData + ("teachingStyle" to style))
    }
}
