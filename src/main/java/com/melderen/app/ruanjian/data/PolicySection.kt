package com.melderen.app.ruanjian.data

// PolicySection模型类：用于表示政策文件的各个章节内容
data class PolicySection(
    val id: Long? = null, // 章节ID
    val policyId: Long? = null, // 关联的政策文件ID
    val sectionNumber: String, // 章节序号，如"第一章"、"第二条"
    val sectionTitle: String, // 章节标题
    val sectionContent: String, // 章节具体内容，包含条款详情
    val sectionOrder: Int, // 章节在文件中的顺序
    val isImportant: Boolean = false // 是否为重要内容
)
