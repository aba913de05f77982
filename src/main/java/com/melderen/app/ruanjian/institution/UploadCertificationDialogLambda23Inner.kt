/*
 * Stores each edit under "teachingStyle" by assigning a new map that copies all other entries
 * unchanged.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class UploadCertificationDialogLambda23Inner(
    private val formData: MutableState<Map<String, Any>>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        formData.value = formData.value + ("teachingStyle" to it)
    }
}
