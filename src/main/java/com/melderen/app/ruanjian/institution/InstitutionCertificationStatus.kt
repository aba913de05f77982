/*
 * Lists the five values a certification record's status field can take.
 */
package com.melderen.app.ruanjian.institution

enum class InstitutionCertificationStatus {
    NOT_SUBMITTED,
    PENDING,
    APPROVED,
    REJECTED,
    EXPIRED
}
