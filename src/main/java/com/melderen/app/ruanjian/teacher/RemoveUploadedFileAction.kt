/*
 * A callback that drops every entry equal to fileName from the uploaded-file list, so duplicate
 * names are removed together.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class RemoveUploadedFileAction(
    private val uploadedFiles: MutableState<List<String>>, 
    private val fileName: String
) : () -> Unit {
    override fun invoke() {
        setUploadedFiles(uploadedFiles, uploadedFilesOf(uploadedFiles).filterNot { file -> file == fileName })
    }
}
