/*
 * Describes an uploaded file; the simulated upload fills the times from System.currentTimeMillis.
 */
package com.melderen.app.ruanjian.core.data

data class FileUploadResult(
    val fileId: String,
    val fileName: String,
    val filePath: String,
    val fileSize: Long,
    val uploadTime: Long
)
