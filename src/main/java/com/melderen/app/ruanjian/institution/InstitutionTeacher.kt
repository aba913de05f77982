/*
 * Immutable record of a teacher linked to an institution through institutionId, with
 * certifications keyed by CertificationType.
 */
package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.teacher.CertificationType
import java.util.Date

/**
 * By default the teacher is active, and joinDate and lastUpdateDate each take the construction
 * instant.
 */
data class InstitutionTeacher(
    val id: String = "",
    val institutionId: String = "",
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val subject: String = "",
    val teachingExperience: Int = 0,
    val education: String = "",
    val personalBio: String = "",
    val avatar: String = "",
    val certifications: Map<CertificationType, String> = emptyMap(),
    val isActive: Boolean = true,
    val joinDate: Date = Date(),
    val lastUpdateDate: Date = Date()
)
