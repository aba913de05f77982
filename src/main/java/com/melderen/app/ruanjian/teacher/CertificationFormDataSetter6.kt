/*
 * Function object replacing the shared form-data map state wholesale with each map passed in.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class CertificationFormDataSetter6(
    private val formData: MutableState<Map<String, Any>>,
) : (Map<String, Any>) -> Unit {
    override fun invoke(it: Map<String, Any>) {
        formData.value = it
    }
}
