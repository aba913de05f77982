/*
 * Passes onFilesChange a new list dropping every entry equal to file, so duplicate names go
 * together.
 */
package com.melderen.app.ruanjian.institution

internal class FileRemoveAction(
    private val onFilesChange: (List<String>) -> Unit,
    private val uploadedFiles: List<String>,
    private val file: String
) : Function0<kotlin.Unit> {
    override fun invoke() {
        onFilesChange(uploadedFiles.filter { it != file })
    }
}
