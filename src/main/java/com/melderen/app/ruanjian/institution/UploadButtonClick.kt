/*
 * Click handler that sends the form map's current value to onUpload each time it runs.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class UploadButtonClick(
    private val onUpload: (Map<String, Any?>) -> Unit,
    private val formData: MutableState<Map<String, Any?>>
) : () -> Unit {
    override fun invoke() {
        onUpload(formData.value)
    }
}
