/*
 * Fills a lazy row with one item per uploaded file. Each item is composed by IndexedFileItem with
 * the view and remove callbacks, and content types come from IndexedFileContentType.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyListScope

class FileUploadList(
    private val uploadedFiles: List<CertificationFile>,
    private val onViewFile: (Int) -> Unit,
    private val onRemoveFile: (CertificationFile) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        val files = uploadedFiles
        val viewFile = onViewFile
        val removeFile = onRemoveFile

        lazyRow.items(
            count = files.size,
            contentType = IndexedFileContentType(files),
            key = null,
            itemContent = { index -> IndexedFileItem(files, viewFile, removeFile).invoke(this, index) }
        )
    }
}
