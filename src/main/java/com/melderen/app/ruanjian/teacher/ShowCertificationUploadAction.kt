/*
 * Callback that opens the certification upload view by setting its flag to true.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowCertificationUploadAction(private val showCertificationUpload: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCertificationUpload.value = true
    }
}
