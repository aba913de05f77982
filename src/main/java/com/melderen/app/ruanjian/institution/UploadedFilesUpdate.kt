/*
 * Callable that stores each new file list in the shared uploadedFiles state through
 * writeUploadedFiles.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class UploadedFilesUpdate(
    private val uploadedFiles: MutableState<List<String>>,
) : (List<String>) -> Unit {

    override operator fun invoke(files: List<String>) {
        writeUploadedFiles(uploadedFiles, files)
    }
}
