/*
 * Click handler that passes its captured file to onRemoveFile when invoked.
 */
package com.melderen.app.ruanjian.teacher

class FileRemoveClick(
    private val onRemoveFile: (CertificationFile) -> Unit,
    private val file: CertificationFile
) : () -> Unit {
    override fun invoke() {
        onRemoveFile(file)
    }
}
