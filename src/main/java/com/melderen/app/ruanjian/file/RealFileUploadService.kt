/*
 * Uploads files either through RealFileManager, when an Android Uri is given, or through a timed
 * simulation, when it is not, and wraps every outcome in DataManager.ApiResult instead of
 * throwing. Batch and certification uploads call uploadFile once per file, in order, keep the
 * successes and log the failures. They report Error only when nothing succeeded. The simulated
 * path writes per-upload progress into one StateFlow map owned by this singleton, so every caller
 * sees the same map through uploadProgresses or getUploadProgress. Each entry is removed once its
 * simulation ends.
 */
package com.melderen.app.ruanjian.file

import android.content.Context
import android.util.Log
import com.melderen.app.ruanjian.core.data.DataManager
import com.melderen.app.ruanjian.core.data.FileUploadResult
import com.melderen.app.ruanjian.data.CertificationDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 真实文件上传服务
 */
object RealFileUploadService {
    
    private const val TAG = "RealFileUploadService"
    
    // 上传进度状态
    private val _uploadProgresses = MutableStateFlow<Map<String, Float>>(emptyMap())
    /**
     * Read-only view of the progress map, keyed by upload id with values from 0 to 1. Only
     * simulated uploads add entries.
     */
    val uploadProgresses: StateFlow<Map<String, Float>> = _uploadProgresses.asStateFlow()
    
    /**
     * 上传文件（使用真实Android URI）
     */
    suspend fun uploadFile(
        context: Context,
        fileName: String,
        filePath: String,
        fileType: String,
        uri: android.net.Uri? = null
    ): DataManager.ApiResult<FileUploadResult> {
        return try {
            Log.d(TAG, "开始真实上传文件: $fileName")
            
            // The id is built from the clock and is used only by the simulated path as its
            // progress key. The caller is not given this id.
            val uploadId = "upload_${System.currentTimeMillis()}"
            
            // 如果有真实的URI，使用RealFileManager上传
            if (uri != null) {
                // RealFileManager returns a Kotlin Result. fold maps its success into a
                // FileUploadResult, using the remote fileUrl as filePath, and its failure into an
                // Error carrying the exception message.
                RealFileManager.uploadFile(context, uri, fileType).fold(
                    onSuccess = { realFile ->
                        Log.d(TAG, "文件上传成功: ${realFile.fileId}")
                        
                        val result = FileUploadResult(
                            fileId = realFile.fileId,
                            fileName = realFile.fileName,
                            filePath = realFile.fileUrl,
                            fileSize = realFile.fileSize,
                            uploadTime = realFile.uploadTime
                        )
                        
                        DataManager.ApiResult.Success(result)
                    },
                    onFailure = { e ->
                        Log.e(TAG, "文件上传失败", e)
                        DataManager.ApiResult.Error(e.message ?: "上传失败")
                    }
                )
            } else {
                // 开发模式：模拟上传
                Log.w(TAG, "没有提供URI，使用开发模式模拟上传")
                // A null uri always takes this branch, so a FileUploadInfo built without a uri
                // never reaches RealFileManager.
                simulateUploadWithProgress(uploadId, fileName, filePath, fileType)
            }
            
        } catch (e: Exception) {
            // Any exception thrown outside the Result, for example by logging or the simulation,
            // becomes an Error here rather than propagating.
            Log.e(TAG, "文件上传异常", e)
            DataManager.ApiResult.Error(e.message ?: "上传异常")
        }
    }
    
    /**
     * 批量上传文件
     */
    suspend fun uploadMultipleFiles(
        context: Context,
        files: List<FileUploadInfo>
    ): DataManager.ApiResult<List<FileUploadResult>> {
        return try {
            Log.d(TAG, "开始批量上传 ${files.size} 个文件")
            
            val results = mutableListOf<FileUploadResult>()
            
            // Files upload one after another, not in parallel. Each uploadFile call gets its own
            // clock-based id.
            for (fileInfo in files) {
                val result = uploadFile(
                    context = context,
                    fileName = fileInfo.fileName,
                    filePath = fileInfo.filePath,
                    fileType = fileInfo.fileType,
                    uri = fileInfo.uri
                )
                
                when (result) {
                    is DataManager.ApiResult.Success -> {
                        // Only successes are collected, so the returned list can be shorter than
                        // the input and does not say which files failed.
                        results.add(result.data)
                    }
                    is DataManager.ApiResult.Error -> {
                        Log.w(TAG, "文件上传失败: ${fileInfo.fileName}, 错误: ${result.message}")
                    }
                    else -> {
                        // This branch handles any other ApiResult state: the file is logged and
                        // skipped like a failure.
                        Log.w(TAG, "文件上传状态未知: ${fileInfo.fileName}")
                    }
                }
            }
            
            // An empty input list also ends here with Error, because no results were added.
            if (results.isNotEmpty()) {
                DataManager.ApiResult.Success(results)
            } else {
                DataManager.ApiResult.Error("所有文件上传失败")
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "批量文件上传异常", e)
            DataManager.ApiResult.Error(e.message ?: "批量上传异常")
        }
    }
    
    /**
     * 模拟上传（用于开发调试）
     */
    private suspend fun simulateUploadWithProgress(
        uploadId: String,
        fileName: String,
        filePath: String,
        fileType: String
    ): DataManager.ApiResult<FileUploadResult> {
        return try {
            // 模拟上传进度
            var progress = 0f
            // Each 100 ms tick adds a random step between 0.05 and 0.15. This takes 7 ticks at the
            // largest steps (7 × 0.15 = 1.05, clamped) and 20 at the smallest, so the loop runs
            // roughly 0.7 to 2 seconds.
            while (progress < 1f) {
                delay(100) // 每100ms更新一次进度
                progress += (0.05f + kotlin.random.Random.nextFloat() * 0.1f) // 随机步长
                // The clamp keeps the published value at or below 1 even when the last step
                // overshoots.
                if (progress > 1f) progress = 1f
                
                updateProgress(uploadId, progress)
            }
            
            // 模拟服务器响应
            delay(200)
            // Progress is set to 1 again after the extra server delay, then cleared a few lines
            // later. Observers therefore briefly see 1 before the entry disappears.
            updateProgress(uploadId, 1f)
            
            // The file id, size and time are generated, not taken from any real file. The size is
            // a random value from 1024 to 5242880 bytes.
            val result = FileUploadResult(
                fileId = "file_${System.currentTimeMillis()}",
                fileName = fileName,
                filePath = filePath,
                fileSize = (1024L..5242880L).random(), // 1KB到5MB
                uploadTime = System.currentTimeMillis()
            )
            
            // Clearing on both success and failure leaves no stale entry in the shared map.
            clearProgress(uploadId)
            
            Log.d(TAG, "模拟文件上传完成: $fileName")
            DataManager.ApiResult.Success(result)
            
        } catch (e: Exception) {
            Log.e(TAG, "模拟文件上传失败", e)
            clearProgress(uploadId)
            DataManager.ApiResult.Error(e.message ?: "模拟上传失败")
        }
    }
    
    /**
     * 更新上传进度
     */
    private fun updateProgress(uploadId: String, progress: Float) {
        // A new map is built and assigned, rather than the current one being mutated. This gives
        // StateFlow a new value to compare and emit.
        val currentProgresses = _uploadProgresses.value.toMutableMap()
        currentProgresses[uploadId] = progress
        _uploadProgresses.value = currentProgresses
    }
    
    /**
     * 清除上传进度
     */
    private fun clearProgress(uploadId: String) {
        // The copy-then-assign pattern from updateProgress is repeated so that removal also
        // produces a fresh map.
        val currentProgresses = _uploadProgresses.value.toMutableMap()
        currentProgresses.remove(uploadId)
        _uploadProgresses.value = currentProgresses
    }
    
    /**
     * 获取上传进度
     */
    fun getUploadProgress(uploadId: String): Float {
        // Returns 0 both for ids never seen and for uploads that finished and were cleared.
        return _uploadProgresses.value[uploadId] ?: 0f
    }
    
    /**
     * 上传认证文件
     */
    suspend fun uploadCertificationFiles(
        context: Context,
        teacherId: String,
        certificationType: CertificationDatabase.CertificationType,
        files: List<FileUploadInfo>
    ): DataManager.ApiResult<List<CertificationDatabase.CertificationFile>> {
        return try {
            Log.d(TAG, "开始上传认证文件: $certificationType, 文件数量: ${files.size}")
            
            val uploadedFiles = mutableListOf<CertificationDatabase.CertificationFile>()
            
            for (fileInfo in files) {
                // The fileType is forced to certification here, so the fileType inside each
                // FileUploadInfo is ignored.
                val uploadResult = uploadFile(
                    context = context,
                    fileName = fileInfo.fileName,
                    filePath = fileInfo.filePath,
                    fileType = "certification",
                    uri = fileInfo.uri
                )
                
                when (uploadResult) {
                    is DataManager.ApiResult.Success -> {
                        val file = uploadResult.data
                        // The upload result is converted to a CertificationFile. Epoch millis
                        // become a java.util.Date, and the description is derived from the
                        // certification type's displayName.
                        uploadedFiles.add(
                            CertificationDatabase.CertificationFile(
                                id = file.fileId,
                                fileName = file.fileName,
                                filePath = file.filePath,
                                fileType = "certification",
                                fileSize = file.fileSize,
                                uploadedAt = java.util.Date(file.uploadTime),
                                description = "${certificationType.displayName}认证文件"
                            )
                        )
                    }
                    is DataManager.ApiResult.Error -> {
                        Log.w(TAG, "认证文件上传失败: ${fileInfo.fileName}")
                    }
                    else -> {
                        Log.w(TAG, "认证文件上传状态未知: ${fileInfo.fileName}")
                    }
                }
            }
            
            // As with batch uploads, partial success still returns Success. The log line compares
            // the number of successes to the number of inputs, for example 2/3.
            if (uploadedFiles.isNotEmpty()) {
                Log.d(TAG, "认证文件上传完成，成功: ${uploadedFiles.size}/${files.size}")
                DataManager.ApiResult.Success(uploadedFiles)
            } else {
                DataManager.ApiResult.Error("所有认证文件上传失败")
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "认证文件上传异常", e)
            DataManager.ApiResult.Error(e.message ?: "认证文件上传异常")
        }
    }
    
    
    /**
     * 文件上传信息
     */
    data class FileUploadInfo(
        val fileName: String,
        val filePath: String,
        val fileType: String,
        val uri: android.net.Uri? = null
    )
}
