/*
 * Returns a callback that only sets the shared dialog flag to true.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal fun onUpload(showUploadDialog: MutableState<Boolean>): () -> Unit = {
    showUploadDialog.value = true
}
