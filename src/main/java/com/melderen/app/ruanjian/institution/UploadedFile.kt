package com.melderen.app.ruanjian.institution

/**
 * 上传的文件信息
 */
data class UploadedFile(
    val name: String,
    val path: String,
    val type: String,
    val size: Long
)
