/*
 * Stores each edit under "awards" as a new map, leaving the other form entries unchanged.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class UploadCertificationDialogLambda24Inner(
    private val formData: MutableState<Map<String, Any>>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        formData.value = formData.value + ("awards" to it)
    }
}
