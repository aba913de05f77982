package com.melderen.app.ruanjian.institution

import java.util.Date

// 机构管理行为
data class InstitutionAdminAction(
    val id: String = "",
    val institutionId: String = "",
    val adminId: String = "",
    val adminName: String = "",
    val actionType: InstitutionActionType = InstitutionActionType.STATUS_CHANGE,
    val actionDescription: String = "",
    val reason: String = "",
    val violationType: InstitutionViolationType? = null,
    val previousStatus: InstitutionAdminControlStatus? = null,
    val newStatus: InstitutionAdminControlStatus? = null,
    val effectiveDate: Date = Date(),
    val expiryDate: Date? = null,
    val actionTime: Date = Date(),
    val evidence: List<String> = emptyList(),
    val notes: String = ""
)
