package com.melderen.app.ruanjian.institution

/**
 * 上传状态
 */
enum class UploadStatus {
    /**
     * New uploads start in PENDING.
     */
    PENDING,     // 待上传
    UPLOADING,   // 上传中
    SUCCESS,     // 上传成功
    FAILED,      // 上传失败
    VALIDATING   // 校验中
}
