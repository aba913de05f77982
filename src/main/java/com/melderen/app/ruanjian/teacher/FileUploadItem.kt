/*
 * A lazy-list item that renders the upload card for one document type and wires its callbacks to
 * state shared with the caller. Picking a file launches the supplied picker with a filter that
 * accepts any MIME type. Tapping an image first stores its index and then raises the viewer flag.
 */
package com.melderen.app.ruanjian.teacher

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class FileUploadItem(
    private val docType: CertificationDocType,
    private val uploadedFiles: MutableState<List<CertificationFile>>,
    private val selectedImageIndex: MutableState<Int>,
    private val showImageViewer: MutableState<Boolean>,
    private val filePickerLauncher: ManagedActivityResultLauncher<String, Uri?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FileUploadCard(
            docType = docType,
            uploadedFiles = uploadedFiles.value,
            onFileSelected = { filePickerLauncher.launch("*/*") },
            onFileRemoved = { file ->
                uploadedFiles.value = uploadedFiles.value.filter { it.id != file.id }
            },
            onImageClick = { index ->
                selectedImageIndex.value = index
                showImageViewer.value = true
            },
        )
    }
}
