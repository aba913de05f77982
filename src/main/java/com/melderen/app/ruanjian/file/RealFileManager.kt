/*
 * Uploads content-URI files to the backend through ApiClient.fileApi and keeps two observable
 * maps: per-upload progress keyed by a local id, and uploaded files keyed by the server's file id.
 * uploadFile reads the URI's name, size and MIME type, copies its bytes into the app cache, sends
 * them as a multipart request, and records progress steps along the way; uploadFiles runs it in
 * sequence over a list. deleteFile and the query methods read or update the uploaded-file map,
 * while cancelUpload and clearUploadProgress edit the progress map. Each map update builds and
 * assigns a whole new map, so collectors of the StateFlows see a new value.
 */
package com.melderen.app.ruanjian.file

import android.content.Context
import android.net.Uri
import android.util.Log
import com.melderen.app.ruanjian.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream

/**
 * 真实文件管理器
 * 处理文件上传和管理
 */
object RealFileManager {
    
    private const val TAG = "RealFileManager"
    /**
     * Progress entries are keyed by the local "upload_<millis>" id from uploadFile, not by the
     * server file id, and stay until clearUploadProgress removes them.
     */
    private val _uploadProgress = MutableStateFlow<Map<String, UploadProgress>>(emptyMap())
    val uploadProgress: StateFlow<Map<String, UploadProgress>> = _uploadProgress.asStateFlow()
    
    /**
     * Maps server file id to its record; filled only by successful uploadFile calls, pruned only
     * by successful deleteFile calls, and held in memory only.
     */
    private val _uploadedFiles = MutableStateFlow<Map<String, UploadedFile>>(emptyMap())
    val uploadedFiles: StateFlow<Map<String, UploadedFile>> = _uploadedFiles.asStateFlow()
    
    /**
     * 上传进度数据类
     */
    data class UploadProgress(
        val fileId: String,
        val fileName: String,
        val progress: Float,
        val status: UploadStatus,
        val message: String = ""
    )
    
    /**
     * 上传状态枚举
     */
    enum class UploadStatus {
        PREPARING,    // 准备中
        UPLOADING,    // 上传中
        SUCCESS,      // 成功
        FAILED,       // 失败
        CANCELLED     // 已取消
    }
    
    /**
     * 已上传文件数据类
     */
    data class UploadedFile(
        val fileId: String,
        val fileName: String,
        val fileUrl: String,
        val fileSize: Long,
        val fileType: String,
        val uploadTime: Long = System.currentTimeMillis()
    )
    
    /**
     * 上传文件到服务器
     */
    suspend fun uploadFile(
        context: Context,
        uri: Uri,
        fileType: String = "document"
    ): Result<UploadedFile> = withContext(Dispatchers.IO) {
        /**
         * Key for progress tracking only; a call at 1234567 ms gives "upload_1234567". The
         * returned UploadedFile carries the server's id instead.
         */
        val fileId = "upload_${System.currentTimeMillis()}"
        try {
            
            // 获取文件信息
            val fileInfo = getFileInfo(context, uri)
            
            Log.d(TAG, "开始上传文件: ${fileInfo.fileName}, 大小: ${fileInfo.fileSize}")
            
            // 更新上传进度 - 准备中
            updateUploadProgress(fileId, fileInfo.fileName, 0f, UploadStatus.PREPARING)
            
            // 将Uri转换为临时文件
            val tempFile = uriToTempFile(context, uri, fileInfo.fileName)
            
            // 更新上传进度 - 上传中
            updateUploadProgress(fileId, fileInfo.fileName, 0.1f, UploadStatus.UPLOADING)
            
            // 创建请求体
            val requestFile = tempFile.asRequestBody(fileInfo.mimeType.toMediaType())
            // The "file" part carries the display name as its filename; the second part sends
            // fileType as plain text.
            val body = MultipartBody.Part.createFormData("file", fileInfo.fileName, requestFile)
            val fileTypeBody = fileType.toRequestBody("text/plain".toMediaType())
            
            // 模拟上传进度更新
            updateUploadProgress(fileId, fileInfo.fileName, 0.5f, UploadStatus.UPLOADING)
            
            // 调用后端API上传
            val response = ApiClient.fileApi.uploadFile(body, fileTypeBody)
            
            // On the success path progress goes 0 PREPARING, 0.1 after the cache copy, 0.5 before
            // the request, then 1 SUCCESS; the failure branches reset it to 0 with FAILED.
            if (response.isSuccessful) {
                val uploadResponse = response.body()
                if (uploadResponse != null) {
                    // fileName and fileSize come from the server response, not from the local
                    // query; fileType is the caller's argument, which getUploadedFilesByType later
                    // matches.
                    val uploadedFile = UploadedFile(
                        fileId = uploadResponse.fileId,
                        fileName = uploadResponse.fileName,
                        fileUrl = uploadResponse.fileUrl,
                        fileSize = uploadResponse.fileSize,
                        fileType = fileType
                    )
                    
                    // 保存到已上传文件列表
                    val currentFiles = _uploadedFiles.value.toMutableMap()
                    currentFiles[uploadedFile.fileId] = uploadedFile
                    _uploadedFiles.value = currentFiles
                    
                    // 更新上传进度 - 成功
                    updateUploadProgress(fileId, fileInfo.fileName, 1f, UploadStatus.SUCCESS)
                    
                    // 清理临时文件
                    tempFile.delete()
                    
                    Log.d(TAG, "文件上传成功: ${uploadedFile.fileId}")
                    Result.success(uploadedFile)
                } else {
                    updateUploadProgress(fileId, fileInfo.fileName, 0f, UploadStatus.FAILED, "服务器响应为空")
                    tempFile.delete()
                    Result.failure(Exception("上传失败：服务器响应为空"))
                }
            } else {
                val error = "上传失败：${response.code()} - ${response.message()}"
                updateUploadProgress(fileId, fileInfo.fileName, 0f, UploadStatus.FAILED, error)
                tempFile.delete()
                Log.e(TAG, error)
                Result.failure(Exception(error))
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "文件上传异常", e)
            // An entry exists only if the PREPARING update ran, so an exception from getFileInfo
            // leaves no progress record; later failures reuse the stored file name.
            _uploadProgress.value[fileId]?.let {
                updateUploadProgress(fileId, it.fileName, 0f, UploadStatus.FAILED, e.message ?: "")
            }
            Result.failure(e)
        }
    }
    
    /**
     * 批量上传文件
     */
    suspend fun uploadFiles(
        context: Context,
        uris: List<Uri>,
        fileType: String = "document"
    ): Result<List<UploadedFile>> = withContext(Dispatchers.IO) {
        try {
            // Uploads run one at a time in list order; uploadFile returns its failures as Result
            // values, so one bad URI does not stop the rest.
            val results = mutableListOf<UploadedFile>()
            
            for (uri in uris) {
                val result = uploadFile(context, uri, fileType)
                result.fold(
                    onSuccess = { results.add(it) },
                    onFailure = { Log.w(TAG, "文件上传失败：$uri", it) }
                )
            }
            
            // Partial success still counts as success and carries only the uploaded files, with
            // failed URIs just logged; an empty uris list ends here as a failure.
            if (results.isNotEmpty()) {
                Result.success(results)
            } else {
                Result.failure(Exception("所有文件上传失败"))
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "批量文件上传异常", e)
            Result.failure(e)
        }
    }
    
    /**
     * 获取文件URL
     */
    suspend fun getFileUrl(fileId: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            val response = ApiClient.fileApi.getFileUrl(fileId)
            if (response.isSuccessful) {
                val url = response.body()
                // A successful HTTP status with an empty body is still reported as a failure.
                if (url != null) {
                    Result.success(url)
                } else {
                    Result.failure(Exception("获取文件URL失败：响应为空"))
                }
            } else {
                Result.failure(Exception("获取文件URL失败：${response.code()} - ${response.message()}"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取文件URL异常", e)
            Result.failure(e)
        }
    }
    
    /**
     * 删除文件
     */
    suspend fun deleteFile(fileId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val response = ApiClient.fileApi.deleteFile(fileId)
            // The local map changes only after the server confirms; removing an id that was never
            // cached changes nothing.
            if (response.isSuccessful) {
                // 从已上传文件列表中移除
                val currentFiles = _uploadedFiles.value.toMutableMap()
                currentFiles.remove(fileId)
                _uploadedFiles.value = currentFiles
                
                Log.d(TAG, "文件删除成功: $fileId")
                Result.success(Unit)
            } else {
                Result.failure(Exception("删除文件失败：${response.code()} - ${response.message()}"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "删除文件异常", e)
            Result.failure(e)
        }
    }
    
    /**
     * 获取文件信息
     */
    private fun getFileInfo(context: Context, uri: Uri): FileInfo {
        // The defaults survive when the query returns null, has no rows, or lacks a column; only
        // the first row is read.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        var fileName = "unknown_file"
        var fileSize = 0L
        
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                val sizeIndex = it.getColumnIndex(android.provider.OpenableColumns.SIZE)
                
                if (nameIndex >= 0) {
                    // A null display name keeps "unknown_file".
                    fileName = it.getString(nameIndex) ?: fileName
                }
                if (sizeIndex >= 0) {
                    fileSize = it.getLong(sizeIndex)
                }
            }
        }
        
        // Falls back to a generic binary type when the resolver reports none; this string becomes
        // the request body's media type.
        val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"
        
        return FileInfo(fileName, fileSize, mimeType)
    }
    
    /**
     * 将Uri转换为临时文件
     */
    private fun uriToTempFile(context: Context, uri: Uri, fileName: String): File {
        // All uploads share one cache subdirectory, created on demand.
        val tempDir = File(context.cacheDir, "uploads")
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        
        // 只取文件名部分，避免路径穿越到缓存目录之外
        val tempFile = File(tempDir, "temp_${File(fileName).name}")
        
        // Uploads whose display names share a last segment map to one temp path, e.g. "docs/a.pdf"
        // and "a.pdf" both become "temp_a.pdf", so a later copy overwrites an earlier one. When
        // openInputStream returns null, no bytes are copied and the path is returned anyway.
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(tempFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        
        return tempFile
    }
    
    /**
     * 更新上传进度
     */
    private fun updateUploadProgress(
        uploadId: String,
        fileName: String,
        progress: Float,
        status: UploadStatus,
        message: String = ""
    ) {
        // Building a new map from the current one and assigning it lets the StateFlow's equality
        // check see a changed value and emit; an existing entry for the same id is replaced.
        val currentProgress = _uploadProgress.value.toMutableMap()
        currentProgress[uploadId] = UploadProgress(uploadId, fileName, progress, status, message)
        _uploadProgress.value = currentProgress
        
        if (status in listOf(UploadStatus.SUCCESS, UploadStatus.FAILED, UploadStatus.CANCELLED)) {
        }
    }
    
    /**
     * 取消上传
     */
    fun cancelUpload(uploadId: String) {
        val currentProgress = _uploadProgress.value.toMutableMap()
        val progress = currentProgress[uploadId]
        // Only entries in UPLOADING change; PREPARING, finished or unknown ids are ignored. Only
        // the recorded status changes here.
        if (progress != null && progress.status == UploadStatus.UPLOADING) {
            currentProgress[uploadId] = progress.copy(status = UploadStatus.CANCELLED)
            _uploadProgress.value = currentProgress
            Log.d(TAG, "取消上传: $uploadId")
        }
    }
    
    /**
     * 清理上传进度记录
     */
    fun clearUploadProgress(uploadId: String) {
        // Removing an unknown id assigns an equal map, which the StateFlow does not emit again.
        val currentProgress = _uploadProgress.value.toMutableMap()
        currentProgress.remove(uploadId)
        _uploadProgress.value = currentProgress
    }
    
    /**
     * 按ID获取已上传文件
     */
    fun getUploadedFile(fileId: String): UploadedFile? {
        // Lookup uses the server file id, not the local progress id.
        return _uploadedFiles.value[fileId]
    }
    
    /**
     * 获取所有已上传文件
     */
    fun getAllUploadedFiles(): List<UploadedFile> {
        return _uploadedFiles.value.values.toList()
    }
    
    /**
     * 按文件类型获取已上传文件
     */
    fun getUploadedFilesByType(fileType: String): List<UploadedFile> {
        // Exact, case-sensitive match against the fileType passed to uploadFile.
        return _uploadedFiles.value.values.filter { it.fileType == fileType }
    }
    
    // 内部数据类
    private data class FileInfo(
        val fileName: String,
        val fileSize: Long,
        val mimeType: String
    )
}
