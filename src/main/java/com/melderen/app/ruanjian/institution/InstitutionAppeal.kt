package com.melderen.app.ruanjian.institution

import java.util.Date

// 机构申诉信息
data class InstitutionAppeal(
    val id: String = "",
    val institutionId: String = "",
    val institutionName: String = "",
    val appealType: AppealType = AppealType.STATUS_APPEAL,
    val relatedActionId: String = "",
    val appealReason: String = "",
    val evidence: List<String> = emptyList(),
    val submitTime: Date = Date(),
    val status: AppealStatus = AppealStatus.PENDING,
    val reviewerId: String? = null,
    val reviewerName: String? = null,
    val reviewTime: Date? = null,
    val reviewResult: String = "",
    val finalDecision: String = ""
)
