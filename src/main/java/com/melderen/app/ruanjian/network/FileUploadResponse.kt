/*
 * The result of an upload: the stored file's id, name, URL and size.
 */
package com.melderen.app.ruanjian.network

data class FileUploadResponse(
    val fileId: String,
    val fileName: String,
    val fileUrl: String,
    val fileSize: Long
)
