/*
 * Immutable per-institution settings; every field has a default, so a no-argument call gives
 * notifications on, auto-reply off and hours 9:00-18:00.
 */
package com.melderen.app.ruanjian.institution

data class InstitutionSettings(
    val institutionId: String = "",
    val notificationEnabled: Boolean = true,
    val autoReply: Boolean = false,
    val autoReplyContent: String = "",
    val workingHours: String = "9:00-18:00",
    val contactPhone: String = "",
    val contactEmail: String = "",
    val businessScope: List<String> = emptyList(),
    val serviceArea: List<String> = emptyList()
)
