package com.melderen.app.ruanjian.institution

// 批量上传记录
data class BatchUploadRecord(
    val id: String,
    val fileName: String,
    val fileSize: String,
    val recordCount: Int,
    val uploadTime: String,
    val status: UploadStatus,
    val successCount: Int = 0,
    val failedCount: Int = 0,
    val errorMessage: String = "",
    val progress: Float = 0f,
    val errorDetails: List<String> = emptyList()
)
