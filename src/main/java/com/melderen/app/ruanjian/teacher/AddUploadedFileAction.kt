/*
 * Appends a name numbered one past the current list size to the uploaded-file list, so two entries
 * yield 3.jpg.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class AddUploadedFileAction(private val uploadedFiles: MutableState<List<String>>) : () -> Unit {
    override fun invoke() {
        setUploadedFiles(uploadedFiles, uploadedFilesOf(uploadedFiles) + "文件${uploadedFilesOf(uploadedFiles).size + 1}.jpg")
    }
}
