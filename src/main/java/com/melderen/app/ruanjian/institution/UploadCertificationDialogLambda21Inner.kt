/*
 * Writes each edit into "teachingYears" by replacing the form map with a copy holding the new
 * text.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class UploadCertificationDialogLambda21Inner(
    private val formData: MutableState<Map<String, Any>>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        formData.value = formData.value + ("teachingYears" to it)
    }
}
