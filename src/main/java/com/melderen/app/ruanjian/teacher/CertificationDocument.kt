package com.melderen.app.ruanjian.teacher

import java.util.UUID

/**
 * 教师认证文档数据类
 */
data class CertificationDocument(
    val id: String = UUID.randomUUID().toString(),
    val docType: CertificationDocType,  // 文档类型
    val teacherId: String,              // 教师ID
    val files: List<CertificationFile> = emptyList(),  // 文件列表
    val textInfo: Map<String, String> = emptyMap(),    // 文本信息
    val isSubmitted: Boolean = false,   // 是否已提交
    val submitTime: Long? = null,       // 提交时间
    val isApproved: Boolean = false,    // 是否已审核通过
    val reviewComments: String = ""     // 审核意见
)
