package com.melderen.app.ruanjian.institution

/**
 * 机构浏览记录数据实体
 * 用于记录机构对需求的查看历史
 */
data class InstitutionDemandView(
    val id: String = "",
    val institutionId: String = "",
    val demandId: String = "",
    val viewTime: java.util.Date = java.util.Date(),
    val contactAttempted: Boolean = false,
    val contactTime: java.util.Date? = null,
    val result: String = "" // 联系结果
)
