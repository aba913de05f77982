/*
 * Carries an institution's registration details and attached document list as plain text fields.
 */
package com.melderen.app.ruanjian.institution

/**
 * Dates and capital are kept as unparsed strings, and every field defaults to empty.
 */
data class InstitutionCertificationData(
    val institutionName: String = "",
    val legalRepresentative: String = "",
    val businessLicenseNumber: String = "",
    val establishedDate: String = "",
    val registeredCapital: String = "",
    val businessScope: String = "",
    val address: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val website: String = "",
    val description: String = "",
    val documents: List<String> = emptyList()
)
