/*
 * Starts uploads of content-Uri files on a file-wide IO coroutine scope and reports the Result to
 * a callback, so the caller returns at once.
 */
package com.melderen.app.ruanjian.teacher

import android.content.Context
import android.net.Uri
import com.melderen.app.ruanjian.file.RealFileManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 上传文件的类别，作为上传请求的文件类型发给服务器
 */
enum class FileCategory {
    CERTIFICATION
}

/**
 * 从内容 Uri 上传文件：在自己的作用域里交给 RealFileManager，调用方不必等待结果
 */
object FileUploadUtils {

    /**
     * With SupervisorJob, one failing upload does not cancel the scope or later uploads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun uploadFileFromContentUri(
        context: Context,
        uri: Uri,
        userId: String,
        category: FileCategory,
        onComplete: (Result<RealFileManager.UploadedFile>) -> Unit
    ) {
        scope.launch {
            // The enum name is lowercased, so CERTIFICATION is sent as "certification".
            val result = RealFileManager.uploadFile(context, uri, category.name.lowercase())
            println("📎 用户 $userId 上传${category.name}文件：${if (result.isSuccess) "成功" else "失败"}")
            // onComplete runs on an IO thread, not the main thread.
            onComplete(result)
        }
    }
}
