/*
 * Zero-argument click handler that just forwards to the supplied onAddFile callback.
 */
package com.melderen.app.ruanjian.teacher

class FileUploadAddClick(
    private val onAddFile: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAddFile()
    }
}
