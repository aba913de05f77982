/*
 * Lazy list item that shows the file upload section for one certification type. It reads the
 * current list from uploadedFiles.value, which recomposes the item whenever the list changes.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class FileUploadItem(
    private val certificationType: InstitutionTeacherCertificationType,
    private val uploadedFiles: MutableState<List<String>>,
) {

    @Composable
    fun LazyItemScope.Content() {
        // The UploadedFilesUpdate callback is remembered per state holder, so it is not rebuilt on
        // each recomposition.
        FileUploadSection(
            certificationType = certificationType,
            uploadedFiles = uploadedFiles.value,
            onFilesUpdate = remember(uploadedFiles) { UploadedFilesUpdate(uploadedFiles) },
        )
    }
}
