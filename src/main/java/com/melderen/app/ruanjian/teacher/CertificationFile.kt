package com.melderen.app.ruanjian.teacher

import java.util.UUID

/**
 * 认证文件数据类
 */
data class CertificationFile(
    val id: String = UUID.randomUUID().toString(),
    val name: String,           // 文件名
    val path: String,           // 文件路径
    val type: String,           // 文件类型
    val size: Long,             // 文件大小
    val uploadTime: Long = System.currentTimeMillis(),  // 上传时间
    val description: String = ""  // 文件描述
)
