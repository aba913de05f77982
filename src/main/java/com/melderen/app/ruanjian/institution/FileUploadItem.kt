/*
 * Renders the upload section from the current "files" entry and sends changes back into the form
 * state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 文件上传项
 */
class FileUploadItem(
    private val certificationType: ImprovedInstitutionCertificationType,
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // A missing or non-list "files" value shows as an empty list.
        val files = formData.value["files"] as? List<String> ?: emptyList()
        // remember is keyed on the state object, so the same updater is reused until a different
        // formData is passed.
        FileUploadSection(
            certificationType = certificationType,
            uploadedFiles = files,
            onFilesChange = remember(formData) { FileListUpdater(formData) }
        )
    }
}
