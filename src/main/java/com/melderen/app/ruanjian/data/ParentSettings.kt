/*
 * Holds one user's parent preferences as an immutable value: alert toggles, payment safeguards,
 * child monitoring switches and content filtering.
 */
package com.melderen.app.ruanjian.data

import java.math.BigDecimal

/**
 * Defaults turn on all four alerts, payment passwords and content filtering, cap payments at
 * 500.00 with scale two, and leave auto-renewal and location tracking off.
 */
data class ParentSettings(
    val id: Long? = null,
    val userId: String,
    val childProgressAlerts: Boolean = true,
    val homeworkReminders: Boolean = true,
    val classScheduleAlerts: Boolean = true,
    val teacherFeedbackAlerts: Boolean = true,
    val paymentPasswordRequired: Boolean = true,
    val paymentLimit: BigDecimal = BigDecimal("500.00"),
    val autoRenewal: Boolean = false,
    val childLocationTracking: Boolean = false,
    val studyTimeLimits: Map<String, Any>? = null,
    val appUsageControl: Map<String, Any>? = null,
    val contentFiltering: Boolean = true,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
