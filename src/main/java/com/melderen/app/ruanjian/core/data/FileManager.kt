/*
 * Uploads and downloads files and wraps every outcome in DataManager.ApiResult. The overload that
 * takes a Context hands the real upload to RealFileUploadService and copies its success data into
 * FileUploadResult. The other upload overload and downloadFile only simulate the work: a progress
 * loop inside DataManager.mockApiRequest, with made-up results. No state is kept between calls.
 */
package com.melderen.app.ruanjian.core.data

import android.content.Context
import android.net.Uri
import com.melderen.app.ruanjian.file.RealFileUploadService
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * 文件管理工具类
 */
object FileManager {
    
    /**
     * 上传文件（使用真实API实现）
     * 
     * 文件名取自 filePath 最后一个 "/" 之后的部分。
     */
    suspend fun uploadFile(
        context: Context,
        filePath: String,
        fileType: String,
        uri: Uri? = null
    ): DataManager.ApiResult<FileUploadResult> {
        // Any exception thrown during the upload is caught and returned as an Error, so callers
        // only need to branch on the result.
        return try {
            // 使用真实的文件上传服务
            val fileName = filePath.substringAfterLast("/")
            val realResult = RealFileUploadService.uploadFile(context, fileName, filePath, fileType, uri)
            when (realResult) {
                is DataManager.ApiResult.Success -> {
                    // The service's data is copied field by field into this package's
                    // FileUploadResult, so callers never see the service's own type.
                    val result = realResult.data
                    DataManager.ApiResult.Success(
                        FileUploadResult(
                            fileId = result.fileId,
                            fileName = result.fileName,
                            filePath = result.filePath,
                            fileSize = result.fileSize,
                            uploadTime = result.uploadTime
                        )
                    )
                }
                is DataManager.ApiResult.Error -> realResult
                else -> DataManager.ApiResult.Error("上传状态未知")
            }
        } catch (e: Exception) {
            DataManager.ApiResult.Error(
                message = e.message ?: "文件上传失败"
            )
        }
    }
    
    /**
     * 上传文件（模拟实现）
     */
    suspend fun uploadFile(
        filePath: String,
        fileType: String
    ): DataManager.ApiResult<FileUploadResult> {
        // The progress value is never reported, so the loop only adds delay: each step adds 5 to
        // 14, which takes 8 to 20 steps of 50 ms, about 0.4 to 1 second.
        return DataManager.mockApiRequest(operation = {
            var progress = 0
            while (progress < 100) {
                delay(50)
                progress += Random.nextInt(5, 15)
                if (progress > 100) progress = 100
            }
            
            FileUploadResult(
                fileId = "file_${System.currentTimeMillis()}",
                fileName = filePath.substringAfterLast("/"),
                filePath = "https://cdn.example/files/${System.currentTimeMillis()}",
                fileSize = Random.nextLong(1024, 10 * 1024 * 1024),
                uploadTime = System.currentTimeMillis()
            )
        })
    }
    
    /**
     * 下载文件（模拟）
     */
    suspend fun downloadFile(
        fileUrl: String,
        savePath: String
    ): DataManager.ApiResult<Boolean> {
        return DataManager.mockApiRequest(operation = {
            var progress = 0
            while (progress < 100) {
                // Each step adds 3 to 11, which takes 10 to 34 steps of 30 ms, roughly 0.3 to 1
                // second.
                delay(30)
                progress += Random.nextInt(3, 12)
                if (progress > 100) progress = 100
            }
            
            true
        })
    }
}
