/*
 * Stores each edit under "teachingExperience", replacing the whole form map so Compose state
 * observers see the change.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class UploadCertificationDialogLambda22Inner(
    private val formData: MutableState<Map<String, Any>>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        formData.value = formData.value + ("teachingExperience" to it)
    }
}
