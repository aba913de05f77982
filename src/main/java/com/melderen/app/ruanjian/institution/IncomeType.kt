/*
 * Names four kinds of income as plain constants with no attached data.
 */
package com.melderen.app.ruanjian.institution

enum class IncomeType {
    COURSE_FEE,
    MEMBERSHIP_FEE,
    BONUS,
    OTHER
}
