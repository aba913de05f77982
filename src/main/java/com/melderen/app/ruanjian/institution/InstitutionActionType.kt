/*
 * Lists eight action kinds as plain constants with no fields or labels, ordered only by
 * declaration.
 */
package com.melderen.app.ruanjian.institution

enum class InstitutionActionType {
    STATUS_CHANGE,
    MEMBERSHIP_ADJUST,
    CERTIFICATION_REVIEW,
    VIOLATION_RECORD,
    FINANCIAL_ADJUST,
    FEATURE_CONTROL,
    WARNING_ISSUED,
    APPEAL_PROCESSED
}
