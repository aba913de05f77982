/*
 * Passes onFormDataChange a copy of the captured formData whose personalIntroduction entry is set
 * to the entered text.
 */
package com.melderen.app.ruanjian.institution

private class PersonalIntroductionChange(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : Function1<String, kotlin.Unit> {
    override fun invoke(intro: String) {
        onFormDataChange(formData + ("personalIntroduction" to intro))
    }
}
