/*
 * Holds one income record of an institution, with empty or zero defaults for building it without
 * arguments.
 */
package com.melderen.app.ruanjian.institution

import java.util.Date

data class InstitutionIncome(
    val id: String = "",
    val institutionId: String = "",
    val orderId: String = "",
    val amount: Double = 0.0,
    val type: IncomeType = IncomeType.COURSE_FEE,
    val date: Date = Date(),
    val description: String = ""
)
